/*
 * Implements the LoginNavigator callback for MainActivity by starting LoginActivity through an
 * explicit intent that uses the held activity as its context.
 */
package com.velviria.miao.constellation.ui;

import android.content.Intent;

import com.velviria.miao.constellation.ui.login.LoginActivity;

import navigation.LoginNavigator;

public final class MainLoginNavigator implements LoginNavigator {
    public final MainActivity activity;

    public MainLoginNavigator(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void navigateToLogin() {
        this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
    }
}

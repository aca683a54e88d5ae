/*
 * Binds the views of the home_fortune_detail_activity layout to typed fields so callers can reach
 * them without their own lookups. inflate creates the layout from the given LayoutInflater and
 * hands its root to bind. bind finds each required child by ID in a fixed order and builds the
 * binding only when all of them are found. getRoot returns the layout's root, cast to
 * LinearLayout, and each view field is final, set once in the constructor. A layout that lacks any
 * looked-up ID makes bind throw instead of returning a partial binding.
 */
package com.velviria.miao.constellation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velviria.miao.constellation.R;
import com.noober.background.view.BLTextView;

public final class HomeFortuneDetailActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the inflated root to LinearLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final BLTextView changeTv;

  @NonNull
  public final TextView constellationDateTv;

  @NonNull
  public final ImageView constellationImageIv;

  @NonNull
  public final TextView constellationNameTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final BLTextView shareTv;

  @NonNull
  public final RadioButton todayRadio;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeFortuneDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull BLTextView changeTv,
      @NonNull TextView constellationDateTv, @NonNull ImageView constellationImageIv,
      @NonNull TextView constellationNameTv, @NonNull RadioButton monthRadio,
      @NonNull TextView nameTv, @NonNull RadioGroup radioGroup, @NonNull BLTextView shareTv,
      @NonNull RadioButton todayRadio, @NonNull RadioButton tomorrowRadio,
      @NonNull ViewPager2 viewPager, @NonNull RadioButton weeklyRadio,
      @NonNull RadioButton yearRadio) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.changeTv = changeTv;
    this.constellationDateTv = constellationDateTv;
    this.constellationImageIv = constellationImageIv;
    this.constellationNameTv = constellationNameTv;
    this.nameTv = nameTv;
    this.radioGroup = radioGroup;
    this.shareTv = shareTv;
    this.todayRadio = todayRadio;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, so the root's
   * layout_ attributes are not applied; use the three-argument form when the parent is known.
   */
  @NonNull
  public static HomeFortuneDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFortuneDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the check below; parent must be non-null when attachToParent is
    // true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.home_fortune_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeFortuneDetailActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call, and
    // reaches the throw below with id still holding the ID just tried; for example, if changeTv is
    // absent, id is R.id.changeTv at the break and the message ends with that ID's resource name.
    missingId: {
      id = R.id.backIv;
      // findChildViewById searches the views under rootView for the ID, so the order of these
      // lookups only decides which missing ID is reported first, not which views are required.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.changeTv;
      BLTextView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.constellationDateTv;
      TextView constellationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (constellationDateTv == null) {
        break missingId;
      }

      id = R.id.constellationImageIv;
      ImageView constellationImageIv = ViewBindings.findChildViewById(rootView, id);
      if (constellationImageIv == null) {
        break missingId;
      }

      id = R.id.constellationNameTv;
      TextView constellationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (constellationNameTv == null) {
        break missingId;
      }

      id = R.id.monthRadio;
      RadioButton monthRadio = ViewBindings.findChildViewById(rootView, id);
      if (monthRadio == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.shareTv;
      BLTextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.todayRadio;
      RadioButton todayRadio = ViewBindings.findChildViewById(rootView, id);
      if (todayRadio == null) {
        break missingId;
      }

      id = R.id.tomorrowRadio;
      RadioButton tomorrowRadio = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowRadio == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weeklyRadio;
      RadioButton weeklyRadio = ViewBindings.findChildViewById(rootView, id);
      if (weeklyRadio == null) {
        break missingId;
      }

      id = R.id.yearRadio;
      RadioButton yearRadio = ViewBindings.findChildViewById(rootView, id);
      if (yearRadio == null) {
        break missingId;
      }

      // The cast happens only after every child has been found, so a wrong root type surfaces as a
      // ClassCastException rather than as a missing-view message.
      return new HomeFortuneDetailActivityBinding((LinearLayout) rootView, backIv, changeTv,
          constellationDateTv, constellationImageIv, constellationNameTv, monthRadio, nameTv,
          radioGroup, shareTv, todayRadio, tomorrowRadio, viewPager, weeklyRadio, yearRadio);
    }
    // Reached only through a break, never after the return above; getResourceName turns the
    // numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

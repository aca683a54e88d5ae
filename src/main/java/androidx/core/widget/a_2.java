package androidx.core.widget;

import android.view.View;

import com.velviria.miao.constellation.ui.home.book.BookActivity;

/** The book of answers' delayed step (lambda 4) after an answer: shows the ask-again button. */
public final class a_2 implements Runnable {
    private final BookActivity activity;

    public a_2(BookActivity activity, int lambda) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getBinding().askAgainTv.setVisibility(View.VISIBLE);
    }
}

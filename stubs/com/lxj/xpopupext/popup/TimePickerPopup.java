// Stand-in for xpopupext's TimePickerPopup (com.lxj.xpopupext.popup; library not on a package
// registry): a bottom sheet with year / month / day wheels (android.widget.NumberPicker) kept
// within the date range; each change goes to onTimeChanged, "确定" to onTimeConfirm and closes.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.PopupViews;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Unlike the library's TimePickerPopup, which also takes a mode through setMode that adds hour,
 * minute and second wheels or drops day and month, this stub always shows year, month and day
 * only. The Date it reports therefore always falls at local midnight, because selectedDate clears
 * the Calendar before setting the three fields.
 */
public class TimePickerPopup extends BottomPopupView {
    /** Date the wheels open on (default: today). */
    private Calendar date;
    /** Earliest selectable date (default: 100 years back). */
    private Calendar startDate;
    /** Latest selectable date (default: 100 years ahead). */
    private Calendar endDate;
    /** Whether 年 / 月 / 日 labels follow the wheels. */
    private boolean showLabel = true;
    private TimePickerListener timePickerListener;

    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = date;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        startDate = start;
        endDate = end;
        return this;
    }

    public TimePickerPopup setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        timePickerListener = listener;
        return this;
    }

    @Override
    protected void onCreate() {
        Context ctx = getContext();
        Calendar start = startDate != null ? (Calendar) startDate.clone() : offsetYears(-100);
        Calendar end = endDate != null ? (Calendar) endDate.clone() : offsetYears(100);
        if (start.after(end)) {
            Calendar t = start;
            start = end;
            end = t;
        }
        Calendar initial = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        if (initial.before(start)) {
            initial = (Calendar) start.clone();
        }
        if (initial.after(end)) {
            initial = (Calendar) end.clone();
        }

        LinearLayout card = PopupViews.card(ctx, true);
        LinearLayout bar = PopupViews.row(ctx);
        TextView cancel = PopupViews.button(ctx, "取消", PopupViews.MUTED);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = PopupViews.button(ctx, "确定", PopupViews.ACCENT);
        confirm.setOnClickListener(v -> {
            if (timePickerListener != null) {
                timePickerListener.onTimeConfirm(selectedDate(), v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(confirm);
        card.addView(bar);

        LinearLayout wheels = PopupViews.row(ctx);
        wheels.setGravity(Gravity.CENTER);
        yearWheel = wheel(ctx, wheels, "年");
        monthWheel = wheel(ctx, wheels, "月");
        dayWheel = wheel(ctx, wheels, "日");
        card.addView(wheels);
        popupContentBox.addView(card);

        final Calendar lo = start;
        final Calendar hi = end;
        yearWheel.setMinValue(lo.get(Calendar.YEAR));
        yearWheel.setMaxValue(hi.get(Calendar.YEAR));
        yearWheel.setValue(initial.get(Calendar.YEAR));
        monthWheel.setValue(1);
        dayWheel.setValue(1);
        limitWheels(lo, hi, initial.get(Calendar.MONTH) + 1, initial.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> {
            limitWheels(lo, hi, monthWheel.getValue(), dayWheel.getValue());
            if (timePickerListener != null) {
                timePickerListener.onTimeChanged(selectedDate());
            }
        };
        yearWheel.setOnValueChangedListener(onChange);
        monthWheel.setOnValueChangedListener(onChange);
        dayWheel.setOnValueChangedListener(onChange);
    }

    private NumberPicker wheel(Context ctx, LinearLayout parent, String label) {
        NumberPicker picker = new NumberPicker(ctx);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker);
        if (showLabel) {
            parent.addView(PopupViews.text(ctx, label, 16, PopupViews.TEXT, false));
        }
        return picker;
    }

    /** Sets the month and day bounds for the chosen year / month, keeping wanted values in them. */
    private void limitWheels(Calendar lo, Calendar hi, int wantMonth, int wantDay) {
        int year = yearWheel.getValue();
        int minMonth = year == lo.get(Calendar.YEAR) ? lo.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == hi.get(Calendar.YEAR) ? hi.get(Calendar.MONTH) + 1 : 12;
        monthWheel.setMinValue(minMonth);
        monthWheel.setMaxValue(maxMonth);
        monthWheel.setValue(Math.max(minMonth, Math.min(maxMonth, wantMonth)));
        int month = monthWheel.getValue();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int minDay = year == lo.get(Calendar.YEAR) && month == lo.get(Calendar.MONTH) + 1 ? lo.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = year == hi.get(Calendar.YEAR) && month == hi.get(Calendar.MONTH) + 1
                ? hi.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setMinValue(minDay);
        dayWheel.setMaxValue(maxDay);
        dayWheel.setValue(Math.max(minDay, Math.min(maxDay, wantDay)));
    }

    private Date selectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearWheel.getValue(), monthWheel.getValue() - 1, dayWheel.getValue());
        return c.getTime();
    }

    private static Calendar offsetYears(int years) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, years);
        return c;
    }
}

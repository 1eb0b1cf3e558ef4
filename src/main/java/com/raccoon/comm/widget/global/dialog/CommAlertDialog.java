/*
 * Wraps a Dialog around one inflated alert layout: a title, a message, an optional edit text, a
 * content area, a close button and three buttons. Button setters only record text, listener and
 * style in configs. show applies them, so button changes made after show appear on the next show.
 * setSecondlyBtnText is the one exception, since it also sets the button text directly. Each
 * button's click object is built with this dialog and that button's config. dispatchClick runs a
 * listener, or dismisses the dialog when there is none.
 */
package com.raccoon.comm.widget.global.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.*;
import android.widget.*;

import com.example.raccoon.dialogwidget.R;
import com.raccoon.comm.widget.global.databinding.CommDialogAlertBinding;

import unnamed.*;

public class CommAlertDialog {
    public interface OnClickListener {
        void onClick(CommAlertDialog dialog, View view);
    }

    /**
     * In show, SOLID and DELETE get a colored background and white text. TRANSPARENT leaves the
     * layout's own look.
     */
    public enum BtnStyle {SOLID, TRANSPARENT, DELETE}

    /**
     * Per-button state. A null text means the button is hidden on show.
     */
    public static final class BtnConfig {
        public CharSequence text;
        public BtnStyle style = BtnStyle.TRANSPARENT;
        public OnClickListener listener;
    }

    public final Dialog dialog;
    private final Context context;
    private final CommDialogAlertBinding vb;
    private final Button[] buttons;
    /**
     * Index 0 is the first button, 1 the second and 2 the third. These same objects are passed to
     * the click listeners in the constructor, so later setter changes reach those listeners
     * without rebinding.
     */
    private final BtnConfig[] configs = {new BtnConfig(), new BtnConfig(), new BtnConfig()};

    public CommAlertDialog(Context context, boolean showEditText) {
        this.context = context;
        vb = CommDialogAlertBinding.inflate(LayoutInflater.from(context));
        // The order must match configs, because show and the setters pair buttons[i] with
        // configs[i].
        buttons = new Button[]{vb.firstBtn, vb.secondlyBtn, vb.thirdBtn};
        buttons[0].setOnClickListener(new WidgetTodoClickListener(2, this, configs[0]));
        buttons[1].setOnClickListener(new WidgetSettingClickListener(3, this, configs[1]));
        buttons[2].setOnClickListener(new WidgetFavoriteClickListener(2, this, configs[2]));
        // The close button gets its own BtnConfig. No setter here ever touches it, so its listener
        // stays null.
        vb.closeBtn.setOnClickListener(new WidgetConfigClickListener(3, this, new BtnConfig()));
        dialog = new Dialog(context);
        dialog.setContentView(vb.getRoot());
        // Runs last, so the edit text is GONE from the start when showEditText is false.
        showEditText(showEditText);
    }

    public static void handleBtnClick(CommAlertDialog dialog, BtnConfig config, View view) {
        dispatchClick(dialog, config.listener, view);
    }

    /**
     * With no listener the click just dismisses. A listener that is set replaces that behavior and
     * must dismiss the dialog itself if needed.
     */
    public static void dispatchClick(CommAlertDialog dialog, OnClickListener listener, View view) {
        if (listener == null) {
            dialog.dismiss();
        } else {
            listener.onClick(dialog, view);
        }
    }

    public CommAlertDialog setTitle(int resId) {
        return setTitle(context.getString(resId));
    }

    public CommAlertDialog setTitle(CharSequence title) {
        vb.titleTv.setText(title);
        vb.titleTv.setVisibility(View.VISIBLE);
        return this;
    }

    public CommAlertDialog setTitleText(int resId) {
        return setTitle(resId);
    }

    public CommAlertDialog setMessage(int resId) {
        return setMessage(context.getString(resId));
    }

    public CommAlertDialog setMessage(CharSequence message) {
        vb.msgTv.setText(message);
        vb.msgTv.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Removes any earlier custom view, so only the latest one is shown.
     */
    public CommAlertDialog setView(View view) {
        vb.contentLayout.removeAllViews();
        vb.contentLayout.addView(view);
        return this;
    }

    public CommAlertDialog setContentView(View view) {
        return setView(view);
    }

    public CommAlertDialog showEditText(boolean show) {
        vb.txtEt.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public EditText getEditText() {
        return vb.txtEt;
    }

    public CommDialogAlertBinding getVb() {
        return vb;
    }

    public TextView getMsgTextView() {
        return vb.msgTv;
    }

    public CommAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CommAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public CommAlertDialog setBtnLayoutOrientation(int orientation) {
        vb.btnLayout.setOrientation(orientation);
        for (Button button : buttons) {
            // -1 is MATCH_PARENT, so in a vertical layout each button spans the full width. Any
            // other orientation sets width 0.
            button.getLayoutParams().width = orientation == LinearLayout.VERTICAL ? -1 : 0;
        }
        return this;
    }

    /**
     * A null text or listener keeps the earlier value, so this cannot clear either one. For
     * example, setFirstBtnText(res) keeps a listener set before it.
     */
    private CommAlertDialog setBtn(int index, CharSequence text, OnClickListener listener) {
        if (text != null) {
            configs[index].text = text;
        }
        if (listener != null) {
            configs[index].listener = listener;
        }
        return this;
    }

    public CommAlertDialog setFirstBtn(int resId, OnClickListener listener) {
        return setBtn(0, context.getString(resId), listener);
    }

    public CommAlertDialog setFirstBtn(CharSequence text, OnClickListener listener) {
        return setBtn(0, text, listener);
    }

    public CommAlertDialog setSecondlyBtn(int resId, OnClickListener listener) {
        return setBtn(1, context.getString(resId), listener);
    }

    public CommAlertDialog setFirstBtnText(int resId) {
        return setFirstBtn(resId, null);
    }

    public CommAlertDialog setSecondlyBtnText(int resId) {
        return setSecondlyBtn(resId, null);
    }

    public CommAlertDialog setSecondlyBtnText(CharSequence text) {
        // Also writes the text at once, so the new text shows on a dialog that is already on
        // screen.
        buttons[1].setText(text);
        return setBtn(1, text, null);
    }

    public CommAlertDialog setFirstBtnOnClickEvent(OnClickListener listener) {
        return setBtn(0, null, listener);
    }

    public CommAlertDialog setSecondlyBtnOnClickEvent(OnClickListener listener) {
        return setBtn(1, null, listener);
    }

    public CommAlertDialog setFirstBtnStyle(BtnStyle style) {
        configs[0].style = style;
        return this;
    }

    public CommAlertDialog setSecondlyBtnStyle(BtnStyle style) {
        configs[1].style = style;
        return this;
    }

    /**
     * Every call re-applies all three configs before showing. A button whose text is null becomes
     * GONE.
     */
    public CommAlertDialog show() {
        for (int i = 0; i < 3; i++) {
            BtnStyle style = configs[i].style;
            buttons[i].setVisibility(configs[i].text == null ? View.GONE : View.VISIBLE);
            buttons[i].setText(configs[i].text);
            // Nothing is reset for TRANSPARENT, so background and text color keep whatever an
            // earlier show set on that button.
            if (style != BtnStyle.TRANSPARENT) {
                buttons[i].setBackgroundResource(style == BtnStyle.SOLID ? R.color.colorPrimary : R.color.btn_delete);
                // -1 is 0xFFFFFFFF, opaque white.
                buttons[i].setTextColor(-1);
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

/*
 * Titled seekbar with minus and plus buttons and a text readout of the current value, inflated
 * from its view binding. Progress below minProgress is snapped back up as it changes, and the
 * readout follows each accepted value. The OnProgressListener hears the value only through
 * deliver, which runs when a drag ends.
 */
package com.raccoon.comm.widget.global.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.*;
import com.raccoon.comm.widget.global.databinding.CommViewControlSeekbarBinding;
import unnamed.*;

public class ControlSeekbar extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public interface OnProgressListener {
        void onProgress(int progress);
    }

    public final CommViewControlSeekbarBinding binding;
    /**
     * minProgress starts at 0 and maxValue at 100; setRange replaces both.
     */
    public int minProgress, maxValue = 100;
    public OnProgressListener listener;
    /**
     * Cleared by deliver before the listener runs.
     */
    public ScheduledTask<Integer> pendingTask;

    public ControlSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CommViewControlSeekbarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.minusBtn.setOnClickListener(new ClickActionListener(10, this));
        binding.plusBtn.setOnClickListener(new DispatchClickListener(5, this));
        binding.indicatorSeekBar.setOnSeekBarChangeListener(this);
    }

    public ControlSeekbar setTitle(CharSequence title) {
        binding.titleTv.setText(title);
        return this;
    }

    /**
     * Only the maximum goes to the SeekBar; the minimum is enforced in onProgressChanged. Example:
     * setRange(10, 50) lets the bar reach 0 to 50 but snaps any value under 10 back to 10.
     */
    public ControlSeekbar setRange(int min, int max) {
        minProgress = min;
        maxValue = max;
        binding.indicatorSeekBar.setMax(max);
        return this;
    }

    /**
     * The SeekBar reports this change through onProgressChanged too, so the same minimum clamp and
     * readout update apply.
     */
    public void setProgress(int progress) { binding.indicatorSeekBar.setProgress(progress); }

    public void setOnProgressListener(OnProgressListener listener) { this.listener = listener; }

    /**
     * The listener is called directly, so setOnProgressListener must have run before any drag
     * ends.
     */
    public void deliver(int progress) {
        pendingTask = null;
        listener.onProgress(progress);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With minProgress 10, dragging to 4 sets progress to 10; that change calls this method
        // again with 10, which then updates the readout.
        if (progress < minProgress) {
            seekBar.setProgress(minProgress);
        } else {
            binding.valueTv.setText("" + progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) { }

    /**
     * The listener gets the value once, when the drag ends, not on every intermediate change.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) { deliver(seekBar.getProgress()); }
}

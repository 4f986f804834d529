/*
 * Custom action bar that inflates a data-bound row and sets its title, left and right icons and a
 * "radio" icon from XML attributes. The radio icon is driven by its tag: only when the tag holds
 * the live drawable id is it shown, animated, swapped or used to open the live screen; otherwise
 * it is hidden. While attached to a window the view listens for local live-session start and end
 * broadcasts and swaps that icon, registering in onAttachedToWindow and unregistering in
 * onDetachedFromWindow. Tapping the radio icon either opens YoutubeLiveActivity or handles the
 * record-audio permission.
 */
package com.pk.connect.customviews;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.common.PrefsManager;
import app.binding.IconRowBinding;
import app.resources.AttrIds;

import com.pk.connect.R;
import com.pk.connect.live.YoutubeLiveActivity;
import com.pk.connect.utils.AppUtils;

public class IpacActionBar extends FrameLayout {

    private IconRowBinding binding;

    /**
     * Static, so it is shared by every instance in the process; once set, later clicks with no
     * rationale due go to the settings dialog instead of asking again.
     */
    private static boolean audioPermissionRequested;

    public IpacActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IpacActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * defStyleAttr and defStyleRes are accepted but not passed on; styling comes only from attrs
     * and AttrIds.ACTION_BAR with zero defaults.
     */
    public IpacActionBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public void setVisibilitySearchIcon(boolean isVisible) {
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        @SuppressLint("CustomViewStyleable") TypedArray typedArray =
                context.obtainStyledAttributes(attrs, AttrIds.ACTION_BAR, 0, 0);

        String title = typedArray.getString(R.styleable.IpacActionBar_abTitle);

        Drawable leftIcon = typedArray.getDrawable(R.styleable.IpacActionBar_abLeftIcon);
        Drawable rightIcon = typedArray.getDrawable(R.styleable.IpacActionBar_abRightIcon);

        boolean hideLeftIcon = typedArray.getBoolean(R.styleable.IpacActionBar_abHideLeftIcon, false);
        boolean hideTitle = typedArray.getBoolean(R.styleable.IpacActionBar_abHideTitle, false);
        // By default the right icon and radio are hidden while the left icon and title are shown.
        boolean hideRightIcon = typedArray.getBoolean(R.styleable.IpacActionBar_abHideRightIcon, true);
        boolean hideRadio = typedArray.getBoolean(R.styleable.IpacActionBar_abHideRadio, true);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and then added as a child, so the layout root sits inside this
        // frame.
        binding = DataBindingUtil.inflate(inflater, R.layout.actionbar_layout, null, false);

        View root = binding.getRoot();
        addView(root);

        // A missing or empty title leaves whatever text the layout already has.
        if (title != null && !title.isEmpty()) {
            setActionBarTitle(title);
        }
        if (leftIcon != null) {
            setActionBarLeftIcon(leftIcon);
        }
        if (rightIcon != null) {
            setActionBarRightIcon(rightIcon);
        }

        // A hidden flag gives INVISIBLE, which keeps the layout space, except for the radio, which
        // setVisibilityHideRadio may turn GONE.
        setVisibilityRightIcon(hideRightIcon ? INVISIBLE : VISIBLE);
        setVisibilityLeftIcon(hideLeftIcon ? INVISIBLE : VISIBLE);
        setVisibilityHideTitle(hideTitle ? INVISIBLE : VISIBLE);
        setVisibilityHideRadio(hideRadio ? INVISIBLE : VISIBLE);
        typedArray.recycle();

        // setVisibilityHideRadio leaves the icon VISIBLE only when its tag is the live drawable
        // and the hide flag is false, so blinking starts only in that case.
        if(binding.iconThird.getVisibility() == VISIBLE) {
            blinkRadioIcon();
        }
        binding.iconThird.setOnClickListener(view -> onRadioClicked(context,view));

        // The saved live-session flag picks the starting icon, but setRadioIcon applies it only
        // when the tag already marks live.
        boolean isLiveOn = PrefsManager.getInstance().getBoolean(context, "live_session_on");
        if(isLiveOn){
            setRadioIcon(R.drawable.tool_mks_live);
        }else {
            setRadioIcon(R.drawable.ic_radio);
        }
    }

    /**
     * dialog and which are unused; this opens the system details screen for this app's package so
     * the permission can be granted there.
     */
    private static void openAppSettings(Context context, DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    private void onRadioClicked(Context context, View view) {
        Object tag = binding.iconThird.getTag();
        // A live tag opens the live screen; otherwise the permission path runs only when audio is
        // not granted and the context is an Activity, and nothing happens in any other case.
        if(tag != null && (Integer) tag == R.drawable.tool_mks_live){
            Intent intent = new Intent(context, YoutubeLiveActivity.class);
            context.startActivity(intent);
        }else if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                && context instanceof Activity) {
            // Asks directly when a rationale is due or no request has been made yet in this
            // process; otherwise the user is sent to settings instead.
            if (((Activity) context).shouldShowRequestPermissionRationale(
                    Manifest.permission.RECORD_AUDIO) || !audioPermissionRequested) {
                // The flag is set before asking, so a later denial without a rationale leads to
                // the settings dialog; the result is delivered to the host activity's
                // onRequestPermissionsResult.
                audioPermissionRequested = true;
                ((Activity)context).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 10001);
            } else {
                AppUtils.showOkDialog(context, context.getString(R.string.permissions),
                        context.getString(R.string.audio_required_permissions), false, (dialog, which) -> openAppSettings(context, dialog, which));
            }
        }
    }

    /**
     * Any action other than live_session_start, including live_session_end, switches back to the
     * plain radio icon.
     */
    private final BroadcastReceiver liveSessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent != null && "live_session_start".equalsIgnoreCase(intent.getAction())){
                setRadioIcon(R.drawable.tool_mks_live);
            }else {
                setRadioIcon(R.drawable.ic_radio);
            }
        }
    };

    // The radio icon only changes while its tag marks a live session; otherwise it is hidden
    private void setRadioIcon(int drawable) {

        // Any exception, such as a tag that is not an Integer, is swallowed and leaves the icon as
        // it was.
        try{
            Object tag = binding.iconThird.getTag();
            if(tag != null && (Integer) tag == R.drawable.tool_mks_live) {
                binding.iconThird.setImageResource(drawable);
                binding.iconThird.setTag(drawable);
            }else {
                // A GONE icon is never made visible again here, so broadcasts cannot show it
                // unless the tag already marks live.
                binding.iconThird.setVisibility(GONE);
            }
        }catch (Exception e){
            //ignore
        }
    }

    private void setVisibilityHideRadio(int val) {
        Object tag = binding.iconThird.getTag();
        if(tag != null && (Integer) tag == R.drawable.tool_mks_live)
            binding.iconThird.setVisibility(val);
        else {
            binding.iconThird.setVisibility(GONE);
        }
    }

    public void blinkRadioIcon(){

        // Alpha goes from 1 to 0 over 1000 ms and then reverses, repeating without end: 1 s to
        // fade out, 1 s to fade back in.
        Animation mAnimation = new AlphaAnimation(1, 0);
        mAnimation.setDuration(1000);
        mAnimation.setInterpolator(new LinearInterpolator());
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setRepeatMode(Animation.REVERSE);
        Object tag = binding.iconThird.getTag();
        if(tag != null && (Integer) tag == R.drawable.tool_mks_live)
         binding.iconThird.startAnimation(mAnimation);
        else
            binding.iconThird.setVisibility(VISIBLE);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.d("Actionbar", "onAttachedToWindow()");
        try{
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("live_session_start");
            intentFilter.addAction("live_session_end");
            // The receiver is registered on each attach and removed on detach, so it does not
            // outlive the view's time in a window; failures in either step are ignored.
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(liveSessionReceiver, intentFilter);
        }catch (Exception e){
            //ignore
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d("Actionbar", "onDetachedFromWindow()");
        try{
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(liveSessionReceiver);
        }catch (Exception e){
            //ignore
        }
    }

    /**
     * Wraps the given listener in a new one that forwards each click to it.
     */
    private void attachClickListener(View view, final View.OnClickListener listener) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Returns the same countText view that getTitleTextView uses for the title.
     */
    public View getTitleView() {
        return binding.countText;
    }

    public void setActionBarLeftIcon(Drawable image) {
        getLeftImageView().setImageDrawable(image);
    }

    public void setActionBarLeftIcon(int image) {
        binding.iconSecond.setImageResource(image);
        binding.iconSecond.setTag(image);
    }

    public void setActionBarRightIcon(int image) {
        getRightImageView().setImageResource(image);
        binding.iconFifth.setTag(image);
    }

    /**
     * Returns the id last stored by setActionBarRightIcon(int), or the bell drawable if none was
     * stored; the Drawable overload sets no tag, so it is not reflected here.
     */
    public int getActionBarRightIcon() {
        int res = R.drawable.rotated_bell_notification_icon;
        if (binding.iconFifth.getTag() != null) {
            res = (Integer) binding.iconFifth.getTag();
        }
        return res;
    }

    public void setActionBarRightIcon(Drawable image) {
        getRightImageView().setImageDrawable(image);
    }

    public void setActionBarTitle(String title) {
        // The titles "Log Out" and "Home" are ignored and the previous text stays; title must be
        // non-null.
        if (!title.equals("Log Out") && !title.equals("Home")) {
            getTitleTextView().setText(title);
        }
    }

    public String getActionBarTitle() {
        return getTitleTextView().getText().toString();
    }

    /**
     * Any value other than VISIBLE, including GONE, becomes INVISIBLE, so the icon always keeps
     * its space.
     */
    public void setVisibilityLeftIcon(int val) {
        if(val == VISIBLE)
            binding.iconSecond.setVisibility(VISIBLE);
        else
            binding.iconSecond.setVisibility(INVISIBLE);
    }

    public void setVisibilityRightIcon(int val) {
        if(val == VISIBLE)
            binding.iconFifth.setVisibility(VISIBLE);
        else
            binding.iconFifth.setVisibility(INVISIBLE);
    }

    private void setVisibilityHideTitle(int val) {
        binding.countText.setVisibility(val);
    }

    public void setOnLeftIconClickListener(OnClickListener listener) {
        attachClickListener(getLeftImageView(), listener);
    }

    public void setOnRightIconClickListener(OnClickListener listener) {
        attachClickListener(getRightImageView(), listener);
    }

    private AppCompatImageView getChangeLanguageView() {
        return binding.iconFirst;
    }

    private AppCompatImageView getLeftImageView() {
        return binding.iconSecond;
    }

    private AppCompatTextView getTitleTextView() {
        return binding.countText;
    }

    private AppCompatImageView getRightImageView() {
        return binding.iconFifth;
    }

}

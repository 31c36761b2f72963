/*
 * Serves as a base for screens: on create it makes the window fullscreen with the screen kept on,
 * registers the activity with AppManager, hides the system bars when getFullScreen allows, and
 * either forces or restores display density by getUseUiFit, again on every resume. Touch dispatch
 * hides the soft keyboard when a press lands outside the focused EditText. Subclasses also get
 * shortcuts for starting activities, two throttles for repeated clicks, and a single loading
 * dialog whose optional timeout is posted to a main-thread handler and cancelled when the dialog
 * is hidden.
 */
package com.teldeza.armmodule.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.teldeza.armmodule.api.AppManager;
import com.teldeza.armmodule.utils.DeviceInfoUtil;
import com.teldeza.armmodule.weight.AppStateLoading;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Simple class name of the runtime subclass, so each screen logs under its own name.
     */
    public final String TAG=this.getClass().getSimpleName();
    private boolean isSetStatusBar=true;
    private boolean mAllowFullScreen=true;
    private boolean isAllowScreenRotate=false;
    public Activity mActivity;

    /**
     * Bound to the main looper so the loading timeout runs on the UI thread; hiding a shown dialog
     * clears every message posted here.
     */
    private Handler hideLoadingHandler=new Handler(Looper.getMainLooper());
    /**
     * At most one loading dialog is tracked; the hide methods reset it to null after dismissing
     * it.
     */
    private AppStateLoading loaingdialog=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //最顶层Activity decorView 添加全屏flag(hideDecorView函数实现全屏)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Paired with the finishActivity call in onDestroy.
        AppManager.getInstance().addActivity(this);
        mActivity=this;

        //UI适配设置
        uiFitSetting();

        //UI适配
        if(getUseUiFit()) setCustomDensity(this);
        else resetCustomDensity(this);
        Log.w("onCreate","end BaseActivity create");
    }

    /**
     * Hides the system bars at creation only when getFullScreen returns true, which is the
     * default.
     */
    private void uiFitSetting() {
        if(getFullScreen()){
            hideSystemUI();
        }
    }

    //设置系统UI为全屏状态
    protected void hideSystemUI() {
        // Subclasses overriding getFullScreen to false keep their bars, even when a focus change
        // calls this again.
        if(!getFullScreen()){ //隐藏全屏后又修改屏幕状态导致底栏显示
            return;
        }

        View decorView=getWindow().getDecorView();
        // Hides the navigation and status bars, lays content out behind them, and uses sticky
        // immersive mode so a swipe shows the bars only briefly.
        int flag=View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        // Writes the flags only when they differ, avoiding a redundant visibility change on every
        // focus gain.
        if(decorView.getSystemUiVisibility()!=flag) decorView.setSystemUiVisibility(flag);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The density choice is applied again on every resume, not only at creation.
        if(getUseUiFit()) setCustomDensity(this);
        else resetCustomDensity(this);
        Log.w("onCreate","end BaseActivity onResume");
    }

    protected boolean getFullScreen() {
        return true;
    }

    /**
     * Default false, so the base class restores any recorded density rather than forcing one.
     */
    protected boolean getUseUiFit() {
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reapplies the immersive flags each time the window regains focus.
        if(hasFocus){
            hideSystemUI();
        }
    }

    /**
     * 【1】当点击空白位置的时候，我们做出隐藏软键盘的动作（软键盘隐藏，外部布局调整回来）
     * 当点击EditText的时候，设置EditText获取焦点（光标出现）
     * 【2】当点击EditText以外的区域，EditText失去焦点
     * 【3】软键盘的隐藏和显示都需要在onTouch事件中操作
     * 【4】dispatchTouchEvent:事件分发,是点击事件的第一个环节，onTochEvent:事件的处理，它是第二个环节，
     * onTochEvent接收不到Down事件，就不会接收Move和UP事件了
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //getAction获取事件动作，如果当前事件是按下即ACTION_DOWN
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            //获取当前view的焦点
            View view=getCurrentFocus();
            // A null or non-EditText focus makes this false, so view is never null when
            // getWindowToken is called.
            if(isShouldHideKeyboard(view,event)){
                //强制当前软键盘隐藏
                hideKeyboard(view.getWindowToken());
            }
        }
        // The event is always passed on, so the touch still reaches its target after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Goes straight to the platform dispatch, skipping the keyboard check above.
     */
    public boolean activitySuperDispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断点击位置是否在获得焦点的EditText之外
     * v:焦点view
     * event:事件
     * 如果不是edittext的view获取焦点将不隐藏键盘
     * @return 点击在EditText区域之外时返回true
     */
    private boolean isShouldHideKeyboard(View v,MotionEvent event){
        if((v!=null) && (v instanceof EditText)){
            int[] mLocation={0,0};
            v.getLocationInWindow(mLocation);
            // 当前的view的点的坐标，left,top,bottom,right
            int top=mLocation[1];
            int left=mLocation[0];
            int bottom=top+v.getHeight();
            int right=left+v.getWidth();

            // Strict comparisons treat the edges as outside: an EditText at left 100, top 200, 300
            // wide and 50 high spans to right 400 and bottom 250, so a press at (150, 220) keeps
            // the keyboard while one at (100, 220) hides it.
            return !(event.getX()>left && event.getX()<right && event.getY()>top
                    && event.getY()<bottom);
        }
        return false;
    }

    /**
     * 与activity绑定的context都实现过输入法管理类的服务
     * 其中输入法管理类的相关方法，它的 hide 和 show 的方法分别是隐藏和展示软键盘。
     */
    private void hideKeyboard(IBinder token){
        // A view not attached to a window has no token, and then nothing is hidden.
        if(token!=null){
            InputMethodManager im= (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            //hideSoftInputFromWindow隐藏方法
            im.hideSoftInputFromWindow(token,InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    public void startActivity(Class<?> cls){
        startActivity(new Intent(this,cls));
    }

    /**
     * Starts the target first and finishes this activity afterwards only when isFinish is true.
     */
    public void startActivity(Class<?> cls,boolean isFinish){
        startActivity(new Intent(this,cls));
        if(isFinish){
            finish();
        }
    }

    /**
     * A null bundle starts the target with no extras.
     */
    public void startActivity(Class<?> cls,Bundle bundle){
        Intent intent=new Intent();
        intent.setClass(this,cls);
        if(bundle!=null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * startactivityforresult跳转携带参数
     * @param cls
     * @param bundle
     * @param requestCode
     */
    public void startActivityForResult(Class<?> cls,Bundle bundle,int requestCode){
        Intent intent=new Intent();
        intent.setClass(this,cls);
        if(null!=bundle){
            intent.putExtras(bundle);
        }
        // The result comes back through onActivityResult with this requestCode.
        startActivityForResult(intent,requestCode);
    }

    public void setAllowFullScreen(boolean allowFullScreen){
        mAllowFullScreen=allowFullScreen;
    }

    public void setSteepStatusBar(boolean steepStatusBar){
        isSetStatusBar=steepStatusBar;
    }

    public void setScreenRotate(boolean isAllowScreenRotate){
        this.isAllowScreenRotate=isAllowScreenRotate;
    }

    private void setScreenRotate(){
        if(isAllowScreenRotate){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }else{
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    private void steepStatusBar(){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            Window window=getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }



    //按钮连续点击 info
    private long mClickTime;
    /**
     * True when at least 500 ms have passed since the last accepted click; only accepted clicks
     * are recorded: accepted at 1000, a tap at 1300 gives false and leaves 1000 stored, a tap at
     * 1600 gives true.
     */
    protected boolean checkDoubleClick(){
        //两次点击按钮之间的点击间隔不够 500 毫秒，视为快速点击
        boolean b;
        if(Math.abs(mClickTime-System.currentTimeMillis())<500){
            b=false;
        }else{
            mClickTime=System.currentTimeMillis();
            b=true;
        }
        return b;
    }

    protected boolean checkDoubleClick2(){
        // True only when the previous call was more than 1500 ms ago by uptime; the time is stored
        // on every call, so steady taps under 1500 ms apart all return false.
        boolean b=(mClickTime<(SystemClock.uptimeMillis()-1500));
        mClickTime=SystemClock.uptimeMillis();
        return b;
    }


    /**
     * Density seen before forcing, static so all activities share it; 0 means none recorded, which
     * makes resetCustomDensity do nothing.
     */
    public static float oldDensity=0;

    /**
     * 设置全局变量density
     */
    public static void setCustomDensity(Activity activity){
        boolean isTargetRealJXD=DeviceInfoUtil.isTargetRealJXD();
        float target=isTargetRealJXD ? 3.0f:2.0f;
        final DisplayMetrics appDisplayMetrics=activity.getResources().getDisplayMetrics();
        // Without that check, a screen already at 2.0 or more is left as is; only lower densities
        // are raised.
        if (!isTargetRealJXD && appDisplayMetrics.density >= 2) {
            return;
        }

        // Recorded only when it differs from the target, so a repeated call does not replace the
        // saved value with the forced one.
        if(appDisplayMetrics.density!=target) oldDensity=appDisplayMetrics.density;
        // Uses the 160 dpi baseline: 2.0 gives 320 and 3.0 gives 480, so a 1.5 screen goes from
        // 240 dpi to 320.
        int targetDensity=(int) (target*160);
        appDisplayMetrics.scaledDensity=target;
        appDisplayMetrics.density=target;
        appDisplayMetrics.densityDpi=targetDensity;

        final DisplayMetrics systemDisplayMetrics=activity.getResources().getDisplayMetrics();
        systemDisplayMetrics.scaledDensity=target;
        systemDisplayMetrics.density=target;
        systemDisplayMetrics.densityDpi=targetDensity;

        Configuration configuration=activity.getResources().getConfiguration();
        configuration.densityDpi=targetDensity;
        configuration.setTo(configuration);
        activity.getResources().updateConfiguration(configuration,appDisplayMetrics);
    }

    public static void resetCustomDensity(Activity activity){
        final DisplayMetrics appDisplayMetrics=activity.getResources().getDisplayMetrics();
        // Nothing to restore if no density was recorded or the current one already equals it.
        if (oldDensity==0 || appDisplayMetrics.density == oldDensity) {
            return;
        }
        // Same 160 baseline: restoring 1.5 gives 240 dpi.
        int targetDensity = (int) ( oldDensity* 160);
        appDisplayMetrics.scaledDensity=oldDensity;
        appDisplayMetrics.density= oldDensity;
        appDisplayMetrics.densityDpi=targetDensity;

        final DisplayMetrics systemDisplayMetrics=activity.getResources().getDisplayMetrics();
        systemDisplayMetrics.scaledDensity= oldDensity;
        systemDisplayMetrics.density= oldDensity;
        systemDisplayMetrics.densityDpi=targetDensity;

        Configuration configuration=activity.getResources().getConfiguration();
        configuration.densityDpi=targetDensity;
        configuration.setTo(configuration);
        activity.getResources().updateConfiguration(configuration,appDisplayMetrics);
    }

    protected boolean isShowLoading(){
        // True only when a dialog exists and reports itself shown.
        return (loaingdialog ==null || !loaingdialog.isShow())?false:true;
    }

    /**
     * 进入loading
     *
     * @param text        提示信息
     * @param appState    图标图片
     * @param timeoutTime 超时时间 为0表示不进行计时
     */
    protected void showLoading(String text,AppStateLoading.AppState appState,final long timeoutTime,final Runnable onTimeOut){
        // A call while a dialog shows is ignored, even with other text, and posts no new timeout.
        if(loaingdialog!=null && loaingdialog.isShow()){
            return;
        }
        loaingdialog=new AppStateLoading(mActivity,text,appState);
        loaingdialog.show();
        //超时自动关闭loading,方式loading一直不会关闭害怕发起请求无响应
        if(timeoutTime!=0){
            // Skipped when timeoutTime is 0; otherwise after that many milliseconds the dialog is
            // hidden and then onTimeOut runs, but only if the activity is not finishing.
            hideLoadingHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(!isFinishing()){
                        hideLoading();
                        if(onTimeOut!=null)
                            onTimeOut.run();
                    }
                }
            },timeoutTime);
        }
    }


    public void hideLoading(){
        if(loaingdialog!=null && loaingdialog.isShow()){
            loaingdialog.dismiss();
            loaingdialog=null;
            // Cancels a pending timeout so onTimeOut does not fire for a dialog already hidden.
            hideLoadingHandler.removeCallbacksAndMessages(null);
        }
    }

    protected void hideLoading(String text){
        // Hides only when the shown text equals text, so a caller cannot close a loading started
        // for another message.
        if(loaingdialog!=null && loaingdialog.isShow() && loaingdialog.getText().equals(text)){
            loaingdialog.dismiss();
            loaingdialog=null;
            hideLoadingHandler.removeCallbacksAndMessages(null);
        }
    }

    protected void hideExclodeLoading(String text){
        // The reverse rule: hides only when the shown text differs from text.
        if(loaingdialog!=null && loaingdialog.isShow() && !loaingdialog.getText().equals(text)){
            loaingdialog.dismiss();
            loaingdialog=null;
            hideLoadingHandler.removeCallbacksAndMessages(null);
        }
    }

}

/*
 * Turns physical stick input into HuoRepo commands and turns the arm's replies into LiveData for
 * the UI. init attaches an observer that parses each reply by its state field, posting joint
 * angles to degreeDatas and a collision message to exceptionObs. It sets up the repo on a
 * background thread and hands it over on the main looper. A main-thread handler also polls the arm
 * state every second while keepHeartBeat is true. onButtonChange picks a rotation, a dominant-axis
 * move or a stop from the stick values, and releaseConnect detaches and clears everything once.
 */
package com.zentebex.rentetro.app.huoerman;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.zentebex.rentetro.app.onvif.ButtonController;
import com.zentebex.rentetro.app.utils.DeviceCompat;
import com.zentebex.rentetro.app.utils.PhysicButton3;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;

/**
 * onButtonChange reads the stick positions from static fields of PhysicButton3.
 */
public class HuoViewModel extends ViewModel implements PhysicButton3.IArmsListener {
    private HuoRepo huoRepo;

    /**
     * Filled with the joint array from joint_degree replies.
     */
    private MutableLiveData<ArrayList<Float>> degreeDatas = new MutableLiveData<>();

    private Observer<String> huoObserver;

    /**
     * Gets a Chinese message telling the user to move the arm the opposite way when a
     * current_arm_state reply reports arm_err 4109.
     */
    private MutableLiveData<String> exceptionObs=new MutableLiveData<>();


    public void setRoundArm(int roundArm) {
        this.roundArm = roundArm;
    }

    public LiveData<String> watchException() {
        return exceptionObs;
    }

    /**
     * Set once by releaseConnect. It stops the heartbeat and makes a late repo handover clear the
     * repo instead of attaching it.
     */
    private boolean isCleared=false;

    /**
     * The joint that yaw on the stick rotates, passed to HuoRepo.roundArm; defaults to 1.
     */
    private int roundArm = 1;

    private long lastErrorTime=0;

    /**
     * huoRepo stays null until the background thread has initialised the repo, so every action
     * method checks for null.
     */
    public void init() {

        huoObserver = new Observer<String>() {
            @Override
            public void onChanged(String s) {
                BaseHuoModel baseArmInfoModel=null;
                try {
                    // Malformed JSON throws JsonSyntaxException, which is caught below, so a bad
                    // reply is logged and skipped.
                    baseArmInfoModel = GsonUtil.gson.fromJson(s, BaseHuoModel.class);

                    if (!TextUtils.isEmpty(baseArmInfoModel.state)) {
                        switch (baseArmInfoModel.state) {
                            case "joint_degree":
                                JointDegreeModel model = GsonUtil.gson.fromJson(s, JointDegreeModel.class);
                                degreeDatas.postValue(model.joint);
                                break;

                            case "current_arm_state":
                                // This matches the raw text, so the spacing after the colon must
                                // be exactly as written.
                                if(s.contains("\"arm_err\": 4109")){
                                    exceptionObs.postValue("机械臂发生碰撞,请往反方向移动");
                                }
                            default:

                        }
                    }

                }catch  (JsonSyntaxException e){
                    e.printStackTrace();
                }
            }
        };

        //在子线程中获取HuoRepo并建立连接
        new Thread(new Runnable() {
            @Override
            public void run() {
                final HuoRepo repo = HuoRepo.getInstance();
                // init can block on the socket, so it runs here and not on the main thread.
                repo.init();
                new Handler(Looper.getMainLooper())
                        .post(new Runnable() {
                            @Override
                            public void run() {
                                // If the model was released while init was running, the repo is
                                // cleared on another thread and the observer is never attached.
                                if (isCleared) {
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            repo.clear();
                                        }
                                    }).start();
                                    return;
                                }
                                huoRepo = repo;
                                // observeForever has no lifecycle owner, so releaseConnect must
                                // remove this observer by hand.
                                huoRepo.getHuoArmsInfoLiveData().observeForever(huoObserver);
                                // This runs on the main thread after init() has returned, so
                                // beepHandler is already set unless releaseConnect has nulled it.
                                if (beepHandler != null) {
                                    beepHandler.sendEmptyMessageDelayed(1111, 500);
                                }
                            }

                        });
            }
        }).start();

        //**************************************************
        beepHandler=new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(isCleared){
                    return;
                }
                if(msg.what==1111){

                    if(huoRepo!=null && keepHeartBeat)
                        huoRepo.queryArmState();

                    // The poll reschedules itself every 1000 ms whatever keepHeartBeat is; the
                    // flag only decides whether a query is queued.
                    sendEmptyMessageDelayed(1111,1000);

                }
            }
        };
        //**************************************************

    }


    public void armRegisterPhysicButton() {
        ButtonController.getInstance().registerArmsListener(this);
    }

    public void armUnRegister() {
        ButtonController.getInstance().unregisterArmsListener(this);
    }

    public LiveData<ArrayList<Float>> getDegreeDatas() {
        return degreeDatas;
    }


    public void joinRound(int joint, int currentDengtou) {
        if (huoRepo != null) {
            // The sign is flipped, so the repo turns the joint the opposite way to currentDengtou.
            huoRepo.joinRound(joint, -currentDengtou);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        releaseConnect();


    }

    public void releaseConnect() {

        // Repeat calls, for example from onCleared after a manual release, do nothing.
        if(isCleared)  return;
        isCleared = true;

        if(huoRepo!=null && huoObserver!=null){
            // LiveData.removeObserver must run on the main thread, so this method is meant to be
            // called there.
            huoRepo.getHuoArmsInfoLiveData().removeObserver(huoObserver);
            // The repo is kept in a local because huoRepo is nulled right away; clear runs on its
            // own thread because it is synchronized with init and closes the socket.
            HuoRepo huoRepoholder=huoRepo;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    huoRepoholder.clear();
                }
            }).start();
            huoRepo=null;
        }
        if(beepHandler!=null){
            beepHandler.removeCallbacksAndMessages(null);
            beepHandler=null;
        }


        ButtonController.getInstance().unregisterArmsListener(this);
    }




    @Override
    public boolean onButtonChange() {
        float x = 0;
        float y = 0;
        float yaw = 0;
        float cy = 0;

        if (DeviceCompat.INSTANCE.isH16()) {
            // Each raw stick value is centred on 1002 and scaled by 700. 1702 gives 1.0, 302 gives
            // -1.0, and 1072 gives exactly 0.1, which still counts as inside the dead zone.
            x = ((float) (PhysicButton3.YzLeftX - 1002)) / 700;
            y = ((float) (PhysicButton3.YzLeftY - 1002)) / 700;
            yaw = ((float) (PhysicButton3.YzRightX - 1002)) / 700;
            cy = ((float) (PhysicButton3.YzDownY - 1002)) / 700;
        }else{
            //@TODO 通用版本的控制适配
        }

        //x,y,cy是xyz坐标系的位移变换,yaw是姿态的调整
        if (Math.abs(x) > 0.1 || Math.abs(y) > 0.1 || Math.abs(cy) > 0.1) {
            //yaw姿态调整
            if(Math.abs(yaw)>0){
                //roundArm轴的姿态调整
                if (huoRepo != null) {
                    huoRepo.roundArm(roundArm, yaw);
                }
            }

            // Only the largest axis moves, and ties go to x, then y. For x 0.5, y -0.8, cy 0, max
            // is 0.8, so moveArm(1, -0.8) sends z, neg.
            float max=Math.max(Math.abs(x), Math.max(Math.abs(y), Math.abs(cy)));

            if(max==Math.abs(x)){
                //对应y轴的示教移动
                if (huoRepo != null) {
                    huoRepo.moveArm(0, -x);
                }
            }else if(max==Math.abs(y)){
                //对应z轴的示教移动
                if (huoRepo != null) {
                    huoRepo.moveArm(1, y);
                }
            }else{
                //对应x轴的示教移动
                if (huoRepo != null) {
                    huoRepo.moveArm(2, -cy);
                }
            }


        } else {
            //此时,如果x,y,cy都是0,而前一轮的指令是xyz的移动或者姿态的调整,那么此时应该取消
            if(Math.abs(x)<=0.1 && Math.abs(y)<=0.1 && Math.abs(cy)<=0.1){


                // x, y and cy inside the 0.1 dead zone count as 0: yaw alone rotates, else a stop
                // is sent.
                if (Math.abs(yaw) > 0.1) {
                    Log.e("HuoSendData", "round is "+yaw);

                    //roundArm轴的姿态调整
                    if (huoRepo != null) {
                        huoRepo.roundArm(roundArm, yaw);
                    }
                } else {
                    if (huoRepo != null) {
                        //停止机械臂的姿态调整
                        huoRepo.stopRoundArm();
                    }
                }

            }

        }


        // Always reports the event as handled.
        return true;
    }

    public void toolOpen() {
        if(huoRepo!=null)
            huoRepo.toolOpen();
    }

    public void toolClose() {
        if(huoRepo!=null) {
            huoRepo.toolClose();
        }

    }

    public void goHomePosition() {
        if(huoRepo!=null) {
            huoRepo.goHomePosition();
        }
    }

    public void goRightPostion() {
        if(huoRepo!=null) {
            huoRepo.gotoRightPostion();
        }
    }

    public void goLeftPostion() {
        if(huoRepo!=null) {
            huoRepo.gotoLeftPostion();
        }
    }

    public void goFrontPostion() {
        if(huoRepo!=null) {
            huoRepo.gotoFrontPostion();
        }
    }

    public void goBackPostion() {
        if(huoRepo!=null) {
            huoRepo.gotoBackPostion();
        }
    }

    public void gotoPackage() {
        if(huoRepo!=null) {
            huoRepo.gotoFoldPostion();
        }
    }

    public void armStop() {
        if(huoRepo!=null) {
            huoRepo.armStop();
        }
    }

    /**
     * False by default, so no arm-state queries are sent until it is switched on.
     */
    boolean keepHeartBeat=false;
    public void setKeepHeartBeat(boolean keepHeartBeat){
        this.keepHeartBeat=keepHeartBeat;
    }


    /**
     * 设置碰撞等级
     * @param sensLevel 碰撞等级
     */
    public void setCollisionStage(int sensLevel){
        if(huoRepo!=null) {
            huoRepo.setCollisionStage(sensLevel);
        }
    }


    /**
     * Created in init and nulled by releaseConnect after its pending messages are removed.
     */
    private Handler beepHandler;




}

/*
 * Drives a robot arm over one long-lived socket, through a singleton shared by the whole process.
 * init opens the socket and starts a HandlerThread whose handler writes queued JSON commands in
 * order. It also submits a read loop that reconnects after errors and publishes each reply through
 * huoArmsInfoLiveData. Command methods build a map, turn it into JSON with GsonUtil and queue it
 * as a what-111 message. The motion commands share workLocked and lastCommandTime to drop repeats
 * while a move is under way, and replies to the teach commands set or clear that lock. clear()
 * shuts everything down and leaves the instance unusable for good, because cleared is never reset.
 */
package com.zentebex.rentetro.app.huoerman;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.zentebex.rentetro.app.utils.SPUtils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public class HuoRepo {

    /** 读取socket数据的任务 */
    private Future<?> readThreadStop;

    /**
     * 与机械臂通信的长连接socket
     */
    LongConnectionSocket longConnectionSocket;


    /**
     * Runs the socket read loop that init submits.
     */
    public ExecutorService pool=Executors.newFixedThreadPool(5);

    private HuoRepo() {

    }

    /**
     * The read thread fills this with postValue, so observers receive replies on the main thread.
     * Values posted faster than the main thread runs are merged, and only the latest is delivered.
     */
    private MutableLiveData<String> huoArmsInfoLiveData = new MutableLiveData<>();

    /**
     * True from init until clear. Most command methods check it and queue nothing while it is
     * false.
     */
    private AtomicBoolean isWorked=new AtomicBoolean(false);

    /**
     * Set once by clear and never reset. init and the reconnect path of the read loop test it to
     * abort.
     */
    private AtomicBoolean cleared=new AtomicBoolean(false);

    /**
     * Marks a motion command as in progress. moveArm, roundArm, joinRound and moveJPosition set it
     * when they queue a command; stopMoveArm and some replies clear it. While it is set, joinRound
     * waits 1000 ms, moveJPosition waits 5000 ms, and moveArm and roundArm drop exact repeats.
     */
    private AtomicBoolean workLocked=new AtomicBoolean(false);
    /**
     * Set by moveArm and roundArm and cleared by stopMoveArm, so a stop is only sent after a teach
     * motion has started.
     */
    private AtomicBoolean needStopArmMoveTeach=new AtomicBoolean(false);
    /**
     * Time in ms of the last queued motion command; used together with workLocked for the waiting
     * windows.
     */
    private long lastCommandTime = 0;

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and exactly once under JVM class-init locking.
     */
    private static class SingletonHolder {
        private static final HuoRepo sInstance = new HuoRepo();
    }

    private   HandlerThread writeThreadStop;
    /**
     * Bound to the writeThreadStop looper, so sends run off the caller's thread, one at a time, in
     * queue order.
     */
    private Handler commandHandler;
    /**
     * Last axis and direction sent by moveArm and roundArm. They are compared with the next call
     * to suppress repeats while workLocked is set; stopMoveArm does not reset them.
     */
    private String  oldTeachType;
    private String oldMoveDirection;
    private String oldRoundDirection;
    private String oldRoundJoint;
    long laststopMoveArmTime = 0;


    public static HuoRepo getInstance() {
       return SingletonHolder.sInstance;
    }

    /**
     * Sent as v in set_pos_teach and set_joint_teach. It is public and mutable, so a change
     * applies from the next command on.
     */
    public static int ARM_MOVE_SPEED=10;//速度


    /**
     * Synchronized with clear, so the two never interleave. A non-null socket means init already
     * ran, and the call returns at once.
     */
    public synchronized void init() {
        if (longConnectionSocket != null) {
            return;
        }
        // The socket is created before the cleared check, so a repo that was already torn down has
        // this new socket closed and nulled again by clear().
        longConnectionSocket = new LongConnectionSocket(HOST,port);

        if(cleared.get()){
            clear();
            return;
        }

        //*********************业务线程********************************
        writeThreadStop=new HandlerThread("writeThreadStop");
        // The thread must be started before getLooper, which returns null for a thread that is not
        // alive.
        writeThreadStop.start();

        commandHandler=new Handler(writeThreadStop.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what 111 is handled. The field is read at send time, so after a reconnect
                // the new socket is used, and after clear nulls it the command is skipped.
                if(msg.what==111){
                    String data=(String)msg.obj;
                    if(longConnectionSocket!=null) {
                        Log.e("HuoSendData", data);
                        longConnectionSocket.send(data);
                    }
                }

            }
        };
        //*****************************************************************


        isWorked.set(true);
        // cancel(true) from clear interrupts this thread. That ends the loop when the interrupt
        // lands in one of the sleeps, through the catch that returns.
        readThreadStop=pool.submit(new Runnable() {

            @Override
            public void run() {
                while (true) {
                    String readData=null;
                    try {
                        // A throw here means the connection failed. readData stays null, so after
                        // the reconnect steps the loop simply calls receive again.
                        readData = longConnectionSocket.receive();
                    }catch (Exception e){
                        if(longConnectionSocket!=null)
                            longConnectionSocket.close();

                        // cleared is checked before and after the 5 s pause, so a clear during the
                        // wait stops the loop instead of opening a new socket.
                        try {
                            if(cleared.get())
                                return;

                            Thread.sleep(5000);

                            if(cleared.get())
                                return;

                            // Null means clear has already run. The next receive then throws, and
                            // the cleared check returns.
                            if (longConnectionSocket != null) {
                                longConnectionSocket = new LongConnectionSocket(HOST, port);//重连
                                Thread.sleep(500);

                                if(cleared.get())
                                    return;

                                // The two setup commands from init are queued again for the new
                                // connection.
                                toolVoltage24V();
                                setTeachFrame1();
                            }
                        }catch (Exception e2){
                            e2.printStackTrace();
                            return;
                        }

                        e.printStackTrace();
                    }
                    if (!TextUtils.isEmpty(readData)) {
                        Log.e("HuoSendRead", readData);
                        // Text from the last CRLF on is dropped, so {"a":1}CRLF becomes {"a":1}. A
                        // CRLF at index 0 leaves the string uncut.
                        int index = readData.lastIndexOf("\r\n");
                        if (index > 0) {
                            readData = readData.substring(0, index).trim();
                        }

                        // A trajectory state report releases the motion lock, whichever command
                        // was in progress.
                        if (readData.contains("current_trajectory_state")) {//复位锁
                            workLocked.set(false);
                        }

                        // Spaces are removed first, so "pos_teach": true also matches. A success
                        // reply keeps the lock set; any other reply to set_pos_teach releases it.
                        if (readData.contains("\"set_pos_teach\"")) {//复位锁
                            if (readData.replaceAll(" ", "").contains("\"pos_teach\":true")) {
                                workLocked.set(true);
                            } else {
                                workLocked.set(false);
                            }
                        }else if(readData.contains("\"set_stop_teach\"")){
                            if (readData.replaceAll(" ", "").contains("\"stop_teach\":true")) {
                                workLocked.set(false);
                            } else {
                                workLocked.set(true);
                            }
                        }

                            // Every non-empty reply is published, including the ones that changed
                            // the lock.
                            huoArmsInfoLiveData.postValue(readData);

                    }
                }
            }


        });

        //工具阀,需要24V供电
        toolVoltage24V();
        //设定坐标系
        setTeachFrame1();
    }



    /**
     * cleared is set before the socket is closed. The read loop then gets an exception from the
     * closed socket and returns instead of reconnecting.
     */
    public synchronized void clear() {
        cleared.set(true);

        if(longConnectionSocket!=null) {
            longConnectionSocket.close();
            longConnectionSocket = null;
        }

        if(readThreadStop!=null)
            readThreadStop.cancel(true);
        if(writeThreadStop!=null){
            // Pending commands are removed before quitSafely, so nothing queued earlier reaches a
            // socket after clear.
            commandHandler.removeCallbacksAndMessages(null);
            writeThreadStop.quitSafely();

        }
        if(commandHandler!=null)
            commandHandler.removeCallbacksAndMessages(null);
        // Command methods that check isWorked queue nothing from here on.
        isWorked.set(false);
    }


    public MutableLiveData<String> getHuoArmsInfoLiveData() {
        return huoArmsInfoLiveData;
    }

    /**
     * No lock or waiting window applies, so this query can go out while a motion is running.
     */
    public void queryJoinState(){
        if(commandHandler==null) return;

        if(!isWorked.get())
            return;

        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        hashMap.put("command","get_joint_degree");
        msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);
    }

    /**
     * HuoViewModel's heartbeat calls this once a second while keepHeartBeat is true.
     */
    public void queryArmState(){
        if(commandHandler==null) return;

        if(!isWorked.get())
            return;

        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        hashMap.put("command","get_current_arm_state");
        msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);
    }


    /**
     * @param joint 轴
     * @param dynamicSpeed 只取其符号决定旋转方向
     */
    public synchronized void joinRound(int joint,int dynamicSpeed){
        if(commandHandler==null) return;

        if(!isWorked.get())
            return;
        // While the lock is set, a new step is accepted only 1000 ms after the last motion
        // command; without the lock it is sent at once.
        if(workLocked.get() ){
            if(Math.abs(System.currentTimeMillis() - lastCommandTime)<ROUND_COMMAND_DELAY)
                return;
        }

        lastCommandTime = System.currentTimeMillis();
        workLocked.set(true);

        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        hashMap.put("command","set_joint_step");
        // Only the sign of dynamicSpeed is used. ROUND_DEGREE 3 and dynamicSpeed -40 give
        // 3*1000*-1 = -3000. A dynamicSpeed of 0 makes the integer division throw
        // ArithmeticException.
        int dynamicSpeedResult=(int)(ROUND_DEGREE*1000*(dynamicSpeed/Math.abs(dynamicSpeed)));
        hashMap.put("joint_step",new int[]{joint,dynamicSpeedResult});
        hashMap.put("v",JOINT_ROUMND_SPEED);
        msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);
    }

    public static float MIN_MOVE_SPAN=25;
    public synchronized void moveArm(int direction, float percentage) {
        if(commandHandler==null) return;

        // This is set before the isWorked check, so the next stopMoveArm still sends a stop.
        needStopArmMoveTeach.set(true);

        if(!isWorked.get())
            return;

        String teachType;
        // Direction 0 maps to y, 1 to z, and every other value to x.
        if(direction==0)
            teachType="y";
        else if(direction==1)
            teachType="z";
        else
            teachType="x";
        String moveDirection;
        // percentage 0.4 gives 1 and pos; -0.4 gives -1 and neg. A percentage of 0 gives NaN,
        // which casts to 0, so it is sent as neg.
        if((int)(percentage/Math.abs(percentage))==1)
            moveDirection="pos";
        else
            moveDirection="neg";

        // A stick held in one direction calls this repeatedly. The same axis and direction go out
        // only once while the lock holds, but a change of either is sent at once.
        if(TextUtils.equals(oldMoveDirection,moveDirection)
                && TextUtils.equals(oldTeachType,teachType) && workLocked.get()) return;
        oldTeachType=teachType;
        oldMoveDirection=moveDirection;


        lastCommandTime = System.currentTimeMillis();
        workLocked.set(true);
        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        hashMap.put("command","set_pos_teach");
        hashMap.put("teach_type",teachType);
        hashMap.put("direction",moveDirection);
        hashMap.put("v",ARM_MOVE_SPEED);
        msg.obj=GsonUtil.gson.toJson(hashMap);

        Log.e("set_pos_teach",teachType);
        commandHandler.sendMessage(msg);
    }



    public static float ROUND_DEGREE=3;
    public static int JOINT_ROUMND_SPEED=75;
    private static final int ROUND_COMMAND_DELAY = 1000;

    /**
     * Synchronized with moveArm and roundArm, so the flag and the lock change together with the
     * command being queued.
     */
    public synchronized void stopMoveArm(){
        if(commandHandler==null) return;
        // If no teach motion has started since the last stop, nothing is queued, so repeated idle
        // calls send nothing.
        if(!needStopArmMoveTeach.get()) return;
        needStopArmMoveTeach.set(false);

        // Releasing the lock lets the next moveArm or roundArm through even with the same axis and
        // direction, because the old values are kept.
        workLocked.set(false);

        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        hashMap.put("command","set_stop_teach");
            msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);

        // A second stop follows 100 ms later on the writer thread. It is skipped if a new move or
        // rotation set needStopArmMoveTeach in the meantime.
        commandHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!needStopArmMoveTeach.get()){
                    Message msg =new Message();
                    msg.what=111;
                    HashMap hashMap=new HashMap<>();
                    hashMap.put("command","set_stop_teach");
                    msg.obj=GsonUtil.gson.toJson(hashMap);
                    commandHandler.sendMessage(msg);
                }
            }
        },100);

    }

    /**
     *
     * @param ROUNDRIGHT 旋转的轴
     * @param roundDirection 其符号决定旋转方向
     */
    public synchronized void roundArm(int ROUNDRIGHT,float roundDirection){
        if(commandHandler==null) return;

        if(!isWorked.get())
            return;

        needStopArmMoveTeach.set(true);

        String roteType;
       // The joint number as text is only compared with oldRoundJoint; the JSON carries the int.
       roteType=""+ROUNDRIGHT;
        String direction;

        if((int)(roundDirection/Math.abs(roundDirection))==1)
            direction="pos";
        else
            direction="neg";

        // Joint 1 gets the opposite direction: roundDirection 0.3 sends neg there and pos on any
        // other joint.
        int baseJoint=1;
        if(ROUNDRIGHT==baseJoint){
            if((int)(roundDirection/Math.abs(roundDirection))==1){
                direction="neg";
            }else{
                direction="pos";
            }
        }

        // Repeats are suppressed the same way as in moveArm, keyed on joint and direction.
        if(TextUtils.equals(oldRoundDirection,direction) && TextUtils.equals(oldRoundJoint,roteType) && workLocked.get())
            return;
        oldRoundJoint=roteType;
        oldRoundDirection=direction;


        lastCommandTime = System.currentTimeMillis();
        workLocked.set(true);
        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        hashMap.put("command","set_joint_teach");
        hashMap.put("teach_joint",ROUNDRIGHT);
        hashMap.put("direction",direction);
        hashMap.put("v",ARM_MOVE_SPEED);
        msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);
    }



    /**
     * 停止姿态调整
     */
    public void stopRoundArm(){
        // Rotations and linear moves are both ended by the same set_stop_teach.
        stopMoveArm();
    }


    /**
     * 工具阀的供电
     */
    public void toolVoltage24V(){
        if(commandHandler==null) return;

        if(!isWorked.get())
            return;

        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        // Queued by init and again after each reconnect.
        hashMap.put("command","set_tool_voltage");
        hashMap.put("voltage_type",3);
        msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);
    }

    /**
     * 设置示教坐标系
     */
    public void setTeachFrame1(){
        if(commandHandler==null) return;

        if(!isWorked.get())
            return;

        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        // Queued by init and after each reconnect, together with the tool voltage.
        hashMap.put("command","set_teach_frame");
        hashMap.put("frame_type",1);
        msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);
    }

    public void toolClose(){
        if(commandHandler==null) return;

        if(!isWorked.get())
            return;

        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        // The gripper commands do not touch the lock or the waiting windows. They go out with
        // block set to false.
        hashMap.put("command","set_gripper_pick_on");
        hashMap.put("speed",500);
        hashMap.put("force",1000);
        hashMap.put("block",false);
        msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);
    }

    public void toolOpen(){
        if(commandHandler==null) return;

        if(!isWorked.get())
            return;

        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        hashMap.put("command","set_gripper_release");
        hashMap.put("speed",500);
        hashMap.put("block",false);
        msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);
    }


    public void armStop(){
        // There is no isWorked or lock check, so this command is queued whenever the handler
        // exists, even during a motion.
        if(commandHandler==null) return;

        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        hashMap.put("command","set_arm_stop");
        msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);
    }

    public void goHomePosition(){
        // All presets go through moveJPosition and share its 5000 ms wait. The six values are sent
        // unchanged as the movej joint array.
        to63LHomePosition();
    }
    public void gotoRightPostion(){
        moveJPosition(-90000, 0, 125000, 3000, -33000, 0);
    }
    public void gotoLeftPostion(){
        moveJPosition(90000, 0, 125000, 3000, -33000, 0);
    }

    /**
     * 前进的准备姿态
     */
    public void gotoFrontPostion(){
        to63LPerparPosition();
    }

    public void gotoBackPostion(){
        moveJPosition(178000, 0, 125000, 3000, -33000, 0);
    }
    public void gotoFoldPostion(){
        to63LfoldPosition();
    }

    private  void moveJPosition(int jointTh1,int jointTh2,int jointTh3,int jointTh4,int jointTh5,int jointTh6){
        if(commandHandler==null) return;

        if(!isWorked.get())
            return;


        // A preset is dropped if the lock is set and the last motion command is under 5000 ms old.
        // A reply that releases the lock lets it through sooner.
        if(workLocked.get() && Math.abs(System.currentTimeMillis() - lastCommandTime)<5000) return;

        lastCommandTime = System.currentTimeMillis();
        workLocked.set(true);
        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        hashMap.put("command","movej");
        hashMap.put("joint",new int[]{jointTh1, jointTh2,jointTh3,jointTh4,jointTh5,jointTh6});
        hashMap.put("r",0);
        hashMap.put("v",50);
        msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);

    }

    public void setCollisionStage(int sensLevel){
        // Like armStop, this skips the isWorked check.
        if(commandHandler==null) return;

        Message msg =new Message();
        msg.what=111;
        HashMap hashMap=new HashMap<>();
        hashMap.put("command","set_collision_stage");
        hashMap.put("collision_stage",sensLevel);
        msg.obj=GsonUtil.gson.toJson(hashMap);
        commandHandler.sendMessage(msg);
    }

    private void to63LHomePosition(){
        moveJPosition(-175000, 88000, -172000, 8000, 157000, 188000);
    }
    private void to63LPerparPosition(){
        moveJPosition(0, 0, 125000, 3000, -33000, 175000);
    }
    private void to63LfoldPosition(){
        moveJPosition(-90000, 81000, -171000, 0, 127000, 166000);
    }

    // 设置你的主机IP
    private final String HOST=(String) SPUtils.get("huoArmHost", "192.168.1.18");
    // 设置你的端口号
    private final int port = (int) SPUtils.get("huoArmPort", 8080);

}

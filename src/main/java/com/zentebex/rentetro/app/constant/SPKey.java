/*
 * String keys for stored values such as the IP, language, battery level and map list. Each
 * constant is the literal key text, so changing one means entries written under the old text are
 * no longer found through it.
 */
package com.zentebex.rentetro.app.constant;

public class SPKey {

    public static final String IP = "ip";

    public static final String LANGUAGE = "language";

    public static final String PerceiveIp = "PerceiveIp";


    public static final String GetcfgContent = "GetcfgContent";
    public static final String RtspIp = "RtspIp";

    public static final String obstacle_State = "obstacle_State";

    public static final String DisconnectDialogShow = "DisconnectDialogShow";

    public static final String BatteryDialogShow = "BatteryDialogShow";

    //特殊
    public static final String TIPS_SHOW = "tips_show";

    public static  final String batterValue="batterValue";//电量值

    public static  final String maplist="maplist";//地图列表的保存键值


}

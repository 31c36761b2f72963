/*
 * Integer codes for map, route and navigation requests, in two numbering styles side by side.
 * Small decimal codes are grouped by hundreds: map 101 to 109, location 201 to 204, routes 302 to
 * 307 and 401 to 402, terrain and footstep 406 to 409. Hex codes run from 0x21012100 to
 * 0x2101211a. All are compile-time constants, so changing one requires recompiling the classes
 * that use it.
 */
package com.zentebex.rentetro.app.constant;

public class TopicMapOrder {


    /**地图部分*/

    //获取地图列表(LIST)
    public  static  final  int  map_list=101;

    //获取地图详情
    public  static  final  int  map_detail=102;
    //获取地图详情2
    public  static  final  int  map_detail2=109;

    //修改地图列表
    public  static  final  int  map_modify=107;
    //删除地图列表
    public  static  final  int  map_delete=108;

    //创建地图 保存
    public static final int  create_map_save=0x21012111;
    //创建地图状态返回
    public static final int  create_map_stat=0x21012110;
    //创建地图更新
    public static final int  create_map_update=104;




    /*路线部分*/
    //路线中获取当地地图的坐标
    public  static  final  int  nav_location_hand=201;
    /**
     * The automatic and cloud variants follow nav_location_hand at 201; no constant in this class
     * takes 203.
     */
    public  static  final  int  nav_location_auto=202;
    public  static  final  int  nav_location_cloud=204;


    //路线保存
    public  static  final int route_save=302;
    //路线获取
    public static final  int route_list=303;
    //路线删除
    public static  final int route_delete=401;
    //路线更新
    public static  final  int route_update=402;
    //路线示教
    public  static  final int nav_navigation_route=304;
    //拍照
    public static final int nav_take_picture=305;
    //路线导航结束
    public  static  final int navi_success=306;


    //地型适应开
    public static final int terrain_open_state=408;

    //踏步 开
    public static final int foothold_open_state=407;

    //地形 状态获取
    public static final int foothold_terrain_state=406;

    //踏步 开
    public static final int foothold_terrain_open_state=409;


    /**
     * Single-point pause uses a decimal code, separate from the hex nav_navigation_pause_route
     * code for pausing during route navigation.
     */
    public static final int nav_navigation_pause_single=307;



    //区域停止
    public static final int nav_navigation_stop_all=0x21012100;

    //区域单点
    public static final int nav_navigation_start=0x21012112;

    //区域结束
    public static final int nav_navigation_stop=0x21012113;

    //区域巡航
    public static final int nav_cruise_start=0x21012114;

    //区域定位
    public static final int nav_location_sure=0x21012115;

    //路线导航中暂停
    public static final int nav_navigation_pause_route=0x21012116;

    //踏步规划 开
    public static final int foothold_planning_open=0x21012117;

    //踏步规划 关
    public static final int foothold_planning_close=0x21012118;

    //地型适应 开
    public static final int terrain_adaptation_open=0x21012119;

    //地型适应 关
    public static final int terrain_adaptation_close=0x2101211a;

}

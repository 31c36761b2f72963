/*
 * Builds command messages for map, localisation, navigation, cruise and route operations, and
 * publishes each one as JSON to the MQTT topic "/map/setmap". Every method creates a fresh
 * envelope, either TopicMessageMapBase or TopicMessageBase, stamped with the current time in
 * milliseconds. The envelope's content is a TopicMessageMapSend whose cmd array carries the
 * operation code first, plus whichever name, location, path or type fields that command needs.
 * Each message is serialised with a new Gson and passed to
 * MQTTService.getInstance().sendMessageMqtt. No state is kept apart from the singleton itself, and
 * no method returns a result.
 */
package com.zentebex.rentetro.app.page.navigation.custom;

import com.zentebex.rentetro.app.adapter.MapBean;
import com.zentebex.rentetro.app.constant.TopicMessageBase;
import com.zentebex.rentetro.app.constant.map.TopicMessageMapBase;
import com.zentebex.rentetro.app.constant.map.TopicMessageMapSend;
import com.zentebex.rentetro.app.mqtt.MQTTService;
import com.google.gson.Gson;

public class NavigationManager {
    /**
     * Shared instance created on first use by getInstance.
     */
    public static NavigationManager mInstance;

    /**
     * Checks again inside the class lock, so threads racing the first null check still construct
     * only one instance.
     */
    public static NavigationManager getInstance() {
        if (mInstance == null) {
            synchronized (NavigationManager.class) {
                if (mInstance == null) {
                    mInstance = new NavigationManager();
                }
            }
        }

        return mInstance;
    }

    /* 地图 */

    /**
     * 地图列表
     */
    public void map_list(int id) {
        // This is the only command that puts a caller value into cmd, in the third slot; id 4
        // sends {101, 0, 4}.
        int[] cmd = new int[]{101, 0, id};
        TopicMessageMapBase base = new TopicMessageMapBase();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setCmd(cmd);
        // Milliseconds since the epoch, taken at the moment the message is built.
        base.setTimestamp(System.currentTimeMillis() );
        base.setContent(send);

        Gson gson = new Gson();
        // Gson omits null fields by default, so setters that are never called leave their keys out
        // of the JSON; here only cmd appears in the content.
        String jsonFileInfo = gson.toJson(base);
        // Every command goes to this same topic and is told apart only by cmd[0].
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 修改地图名称
     */
    public void map_modify(MapBean mapBean, String new_name) {
        // mapBean must be non-null, since its name is read directly to identify the map being
        // renamed.
        TopicMessageMapBase base = new TopicMessageMapBase();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setCmd(new int[]{107, 0, 0});
        send.setName(mapBean.name);
        send.setNew_name(new_name);
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);

        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 删除地图
     */
    public void map_delete(MapBean mapBean) {
        // The map to delete is identified by its name alone.
        TopicMessageMapBase base = new TopicMessageMapBase();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setCmd(new int[]{108, 0, 0});
        send.setName(mapBean.name);
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);

        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 创建待保存地图
     */
    public void create_map_stat() {
        TopicMessageMapBase base = new TopicMessageMapBase();
        TopicMessageMapSend send = new TopicMessageMapSend();
        // Carries only the command code; create_map_save sends the next code, 553722129, together
        // with a name.
        send.setCmd(new int[]{553722128, 0, 0});
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);

        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 保存地图
     */
    public void create_map_save(String name) {
        TopicMessageMapBase base = new TopicMessageMapBase();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setCmd(new int[]{553722129, 0, 0});
        send.setName(name);
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);

        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 地图详情
     */
    public void map_detail(String mapName) {
        // Uses the raw generic TopicMessageBase envelope instead of TopicMessageMapBase, with the
        // same TopicMessageMapSend content.
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setCmd(new int[]{102, 0, 0});
        send.setName(mapName);
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);

        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 地图详情 2
     */
    public void map_detail2(String mapName) {
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        // Same message shape as map_detail, differing only in command code 109.
        send.setCmd(new int[]{109, 0, 0});
        send.setName(mapName);
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);

        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }


    /* 定位导航 */

    /**
     * 自动定位
     */
    public void nav_location_auto() {
        TopicMessageMapBase base = new TopicMessageMapBase();
        TopicMessageMapSend send = new TopicMessageMapSend();
        // Sends no map name or coordinates, only the command code.
        send.setCmd(new int[]{202, 0, 0});
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);

        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 手动定位
     */
    public void nav_location_hand(String mapName, float xCoordinate, float yCoordinate, int radianCoordinate) {
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        // The int casts truncate toward zero, so 12.9 becomes 12 and -3.7 becomes -3, while the
        // third value passes through unchanged.
        send.setLocation(new int[]{(int) xCoordinate, (int) yCoordinate, radianCoordinate});

        send.setCmd(new int[]{201, 0, 0});
        send.setName(mapName);
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);

        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 定位确定
     */
    public void nav_location_sure() {
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        // A bare confirmation code with no name or coordinates.
        send.setCmd(new int[]{553722133, 0, 0});
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);

        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 开始导航
     */
    public void nav_navigation_start(String mapName) {
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        // Only the map name accompanies the start code.
        send.setCmd(new int[]{553722130, 0, 0});
        send.setName(mapName);
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);

        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 结束导航
     */
    public void nav_navigation_stop() {
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        // Uses a different code from nav_navigation_stop_all, which sends 553722112.
        send.setCmd(new int[]{553722131, 0, 0});
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);
        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 结束导航
     */
    public void nav_navigation_stop_all() {
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setCmd(new int[]{553722112, 0, 0});
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);
        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 暂停导航 路线导航
     */
    public void nav_navigation_pause_route() {
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        // The route pause sends 553722134, while the single-point pause below sends 307.
        send.setCmd(new int[]{553722134, 0, 0});
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);
        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 暂停导航 单点导航
     */
    public void nav_navigation_pause_single() {
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setCmd(new int[]{307, 0, 0});
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);
        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 巡航启动
     */
    public void nav_cruise_start(String cruise_name, int mode, int[][] path) {
        // mode travels in the type field, and path is serialised as nested arrays, so
        // {{1,2},{3,4}} becomes [[1,2],[3,4]].
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setType(mode);
        send.setPath(path);
        send.setName(cruise_name);
        send.setCmd(new int[]{553722132, 0, 0});
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);
        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 巡航启动
     */
    public void nav_cruise_start(String cruise_name, int mode) {
        // Because path is never set, this overload's JSON has no path key.
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setType(mode);
        send.setName(cruise_name);
        send.setCmd(new int[]{553722132, 0, 0});
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);
        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 发送 巡航启动
     */
    public void nav_cruise_start2() {
        // Same start code as the overloads above, but with no name, type or path.
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setCmd(new int[]{553722132, 0, 0});
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);
        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /* 路线 */

    /**
     * 路线保存
     */
    public void route_save(String route_name, int[][] path) {
        // The type is fixed at 1 and sent with code 302 along with the route name and its path.
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setPath(path);
        send.setCmd(new int[]{302, 0, 0});
        send.setName(route_name);
        send.setType(1);
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);
        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 路线更新（修改），可以单独修改路线名字
     */
    public void route_update(String new_name, String old_name, int[][] path) {
        // The route is identified through old_name; the plain name field is left unset.
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setPath(path);
        send.setCmd(new int[]{402, 0, 0});
        send.setNew_name(new_name);
        send.setOld_name(old_name);
        send.setType(1);
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);
        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 路线删除
     */
    public void route_delete(String route_name, int[][] path) {
        // Besides the route name, deletion also carries the path and type 1.
        TopicMessageBase base = new TopicMessageBase<>();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setPath(path);
        send.setCmd(new int[]{401, 0, 0});
        send.setName(route_name);
        send.setType(1);
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);
        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }

    /**
     * 路线列表
     */
    public void route_list() {
        // Takes no arguments and sends only code 303 in the TopicMessageMapBase envelope.
        TopicMessageMapBase base = new TopicMessageMapBase();
        TopicMessageMapSend send = new TopicMessageMapSend();
        send.setCmd(new int[]{303, 0, 0});
        base.setTimestamp(System.currentTimeMillis());
        base.setContent(send);

        Gson gson = new Gson();
        String jsonFileInfo = gson.toJson(base);
        MQTTService.getInstance().sendMessageMqtt("/map/setmap", jsonFileInfo);
    }
}

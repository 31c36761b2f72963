package com.wp.android_onvif.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reads the parts of ONVIF PTZ replies that the app uses. */
public class XmlDecodeUtil {
    private static final Pattern PAN_TILT = Pattern.compile("<(?:\\w+:)?PanTilt\\b([^>]*)>");
    private static final Pattern ZOOM = Pattern.compile("<(?:\\w+:)?Zoom\\b([^>]*)>");
    private static final Pattern PRESET = Pattern.compile("<(?:\\w+:)?Preset\\b[^>]*\\btoken=\"([^\"]*)\"");

    /** {pan, tilt, zoom} from a GetStatus reply's position; a missing value is 0. */
    public static float[] getPTZStatus(String xml) {
        float[] status = new float[3];
        Matcher panTilt = PAN_TILT.matcher(xml);
        if (panTilt.find()) {
            status[0] = attribute(panTilt.group(1), "x");
            status[1] = attribute(panTilt.group(1), "y");
        }
        Matcher zoom = ZOOM.matcher(xml);
        if (zoom.find()) {
            status[2] = attribute(zoom.group(1), "x");
        }
        return status;
    }

    /** The preset tokens of a GetPresets reply, in order; empty when there are none. */
    public static ArrayList<String> getHomeTokens(String xml) {
        ArrayList<String> tokens = new ArrayList<>();
        Matcher preset = PRESET.matcher(xml);
        while (preset.find()) {
            tokens.add(preset.group(1));
        }
        return tokens;
    }

    private static float attribute(String attributes, String name) {
        Matcher value = Pattern.compile("\\b" + name + "=\"([^\"]*)\"").matcher(attributes);
        return value.find() ? Float.parseFloat(value.group(1)) : 0f;
    }
}

/*
 * Holds a configuration snapshot: a timestamp plus a nested ContentBean of eight int settings.
 * Nothing here is computed. The outer object keeps one ContentBean reference, which is null until
 * setContent runs, so callers of getContent must handle null.
 */
package com.zentebex.rentetro.app.constant;

public class GetcfgContent {

    /**
     * Stored as a long, so values beyond the int range fit without overflow; the class attaches no
     * unit to it.
     */
    private long timestamp;
    private ContentBean content;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    /**
     * Static nested, so it can be created without an outer GetcfgContent. Each setting is a bare
     * int that defaults to 0, and the setters accept any value with no range check.
     */
    public static class ContentBean {

        private int MorT;
        private int Speed;
        private int Height;
        private int AorM;
        private int AutoCharge;
        private int Ai;
        private int StayMove;
        private int Video;

        public int getVideo() {
            return Video;
        }

        public void setVideo(int video) {
            Video = video;
        }

        public int getMorT() {
            return MorT;
        }

        public void setMorT(int morT) {
            MorT = morT;
        }

        public int getSpeed() {
            return Speed;
        }

        public void setSpeed(int speed) {
            Speed = speed;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int height) {
            Height = height;
        }

        public int getAorM() {
            return AorM;
        }

        public void setAorM(int aorM) {
            AorM = aorM;
        }

        public int getAutoCharge() {
            return AutoCharge;
        }

        public void setAutoCharge(int autoCharge) {
            AutoCharge = autoCharge;
        }

        public int getAi() {
            return Ai;
        }

        public void setAi(int ai) {
            Ai = ai;
        }

        public int getStayMove() {
            return StayMove;
        }

        public void setStayMove(int stayMove) {
            StayMove = stayMove;
        }

        /**
         * Builds the text by concatenating int fields, which cannot be null, so this works even on
         * a freshly created bean.
         */
        @Override
        public String toString() {
            return "ContentBean{" +
                    "MorT=" + MorT +
                    ", Speed=" + Speed +
                    ", Height=" + Height +
                    ", AorM=" + AorM +
                    ", AutoCharge=" + AutoCharge +
                    ", Ai=" + Ai +
                    ", StayMove=" + StayMove +
                    '}';
        }
    }
}

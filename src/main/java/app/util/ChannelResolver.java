/*
 * Maps the app's channel name, read through CommonUtils.getPassChannel, to a numeric level. The
 * default is 2.
 */
package app.util;

import com.hb.common.application.CommonApplication;

public class ChannelResolver {
    public static int resolveChannelLevel() {
        String channelName = CommonUtils
                .getPassChannel(CommonApplication.instance.getApplicationContext());
        // The names are all different, so at most one if matches. For example, "6dfw3j468q" gives
        // 4, and an unknown or null name keeps 2.
        int channelLevel = 2;

        if ("5568431268".equals(channelName)) {
            channelLevel = 2;
        }

        if ("c3azktyat3".equals(channelName)) {
            channelLevel = 2;
        }

        if ("bxc4feaj3k".equals(channelName)) {
            channelLevel = 2;
        }

        if ("6dfw3j468q".equals(channelName)) {
            channelLevel = 4;
        }

        if ("rk3ceeb5c9".equals(channelName)) {
            channelLevel = 3;
        }

        return channelLevel;
    }
}

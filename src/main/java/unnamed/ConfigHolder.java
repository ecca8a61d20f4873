/*
 * Holds process-wide static session values and checks how recent the last sync was. load copies
 * the token and user id out of a UserInfo, and the getters return them. Until load runs, both
 * getters return empty strings. isFresh reads the stored sync time through LastSyncStore and
 * compares it with the clock.
 */
package unnamed;

import android.content.Context;

public final class ConfigHolder {

    private static String token = "";

    public static String getToken() {
        return token;
    }

    private static String userId = "";

    public static void load(UserInfo info) {
        token = info.getToken();
        userId = info.getUserId();
    }


    public static boolean isFresh(Context context) {

        try{

            long currentTimeMills = System.currentTimeMillis();
            // Example: a sync 23 hours ago gives 82,800,000 ms, which is under 86,400,000, so it
            // is fresh. Because of Math.abs, a stored time up to a day in the future also counts
            // as fresh.
            long syncTime = LastSyncStore.getLastSyncTime(context);

            // fresh when the last sync lies less than one day away
            if(Math.abs(currentTimeMills-syncTime)<86400000L){
                return true;
            }
        }catch(Throwable e){
            // Any failure while reading the sync time is logged, and the method falls through to
            // false.
            Logger.error(e);
        }


        return false;

    }

    public static String getUserId() {
        return userId;
    }
}

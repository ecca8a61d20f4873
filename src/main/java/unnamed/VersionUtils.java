/*
 * Reads the installed app's version name with any suffix after the last underscore removed, and
 * checks whether another version string compares above it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {



	public static String getAppVersion(Context context){
		String versionName = "";
		try{
			versionName = context.getPackageManager().getPackageInfo("com.galdarix.rrs.mecv.client", 0).versionName;
		}catch(PackageManager.NameNotFoundException e){
			e.printStackTrace();
		}
		int lastIndex = versionName.lastIndexOf("_");
		//去除最后一个"_"及其后的后缀
		if(lastIndex!=-1){
			versionName = versionName.substring(0,lastIndex);
		}
		return versionName;
	}


	public static  Boolean isNewerThanInstalled(Context context,String otherVersion){
		Version   other=new Version(otherVersion);
		Version   appVersion=new Version(VersionUtils.getAppVersion(context));

		// Returns true only when the other version compares above the installed one, so equal
		// versions give false.
		int   result=other.compareTo(appVersion);
		return result>0;
	}

}

package unnamed;

/**
 * Holds the enum naming the kinds of download for dialogs and tasks.
 */
public class DownloadTypes {

	public static enum DownloadType {
		WHATSAPP_APK, UPDATE;

		private DownloadType() {
		}
	}

}

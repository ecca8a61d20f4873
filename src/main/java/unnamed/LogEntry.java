/*
 * Holds one device and session's identifying values and formats them as a comma-separated line
 * that starts with the current time.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogEntry {
	private String deviceId;
	private String appVersion;
	private String osVersion;
	private String model;
	private String ticket;
	private String sessionId;
	private String userId;

	/**
	 * Constructor，创建LogEntry
	 * @param deviceId 设备ID
	 * @param appVersion App版本号
	 * @param osVersion 操作系统版本号
	 * @param model 机型
	 * @param ticket 票据
	 * @param sessionId 会话ID
	 * @param userId user id
	 */
	public LogEntry(String deviceId, String appVersion, String osVersion, 
			String model, String ticket, String sessionId, String userId)	{
		this.deviceId = deviceId;
		this.appVersion = appVersion;
		this.osVersion = osVersion;
		this.model = model;
		this.ticket = ticket;
		this.sessionId = sessionId;
		this.userId = userId;
	}

	/**
	 * 转成字符串
	 */
	@Override
	public final String toString() {
		// The timestamp is taken on every call, to the millisecond, so calling toString twice on
		// the same entry can give different lines.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		String datestr = sdf.format(Calendar.getInstance().getTime());
		StringBuffer toStr = new StringBuffer(datestr);
		// Concatenating with "," means each value is appended through its string form.
		toStr.append("," + deviceId);
		toStr.append("," + appVersion);
		toStr.append("," + osVersion);
		toStr.append("," + model);	
		// A value shorter than 20 characters, or one that StringUtils.isEmpty accepts, is appended
		// in full; anything longer is cut to its first 20 characters. For example, a 32-character
		// ticket contributes only its first 20. The same rule applies to sessionId and userId.
		if (StringUtils.isEmpty(ticket) || ticket.length() < 20) {
			toStr.append("," + ticket);
		}
		else {
			toStr.append("," + ticket.substring(0, 20));
		}		
		if (StringUtils.isEmpty(sessionId) || sessionId.length() < 20) {
			toStr.append("," + sessionId);
		}
		else {
			toStr.append("," + sessionId.substring(0, 20));
		}			
		if (StringUtils.isEmpty(userId) || userId.length() < 20) {
			toStr.append("," + userId);
		}
		else {
			toStr.append("," + userId.substring(0, 20));
		}					
		return toStr.toString();
	}

}

package unnamed;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The fields are private, so the mapper reaches them only through these getters and setters. Every
 * value, including the amount and the creation time, is kept as the raw JSON string with no
 * parsing or checking. Any of them is null when its key was absent.
 */
@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS_AND_ACCESSORS)
public class ConsumeRecord {
	private String custId;
	/**
	 * 消费类型
	 */
	private String consumeType;
	/**
	 * 消费金额
	 */
	private String consumeAmounts;
	/**
	 * 消费描述
	 */
	private String accountsRemarks;
	/**
	 * 消费流水号
	 */
	private String accountsSn;
	/**
	 * 创建时间
	 */
	private String gmtCreate;

	public String getCustId() {
		return custId;
	}

	public void setCustId(String value) {
		custId = value;
	}

	/**
	 * 获取 消费类型
	 *
	 * @return the string
	 */
	public String getConsumeType() {
		return consumeType;
	}

	/**
	 * 设置 消费类型
	 *
	 * @param value the new string
	 */
	public void setConsumeType(String value) {
		consumeType = value;
	}

	/**
	 * 获取 消费金额
	 *
	 * @return the string
	 */
	public String getConsumeAmounts() {
		return consumeAmounts;
	}

	/**
	 * 设置 消费金额
	 *
	 * @param value the new string
	 */
	public void setConsumeAmounts(String value) {
		consumeAmounts = value;
	}

	/**
	 * 获取 消费描述
	 *
	 * @return the string
	 */
	public String getAccountsRemarks() {
		return accountsRemarks;
	}

	/**
	 * 设置 消费描述
	 *
	 * @param value the new string
	 */
	public void setAccountsRemarks(String value) {
		accountsRemarks = value;
	}

	/**
	 * 获取 消费流水号
	 *
	 * @return the string
	 */
	public String getAccountsSn() {
		return accountsSn;
	}

	/**
	 * 设置 消费流水号
	 *
	 * @param value the new string
	 */
	public void setAccountsSn(String value) {
		accountsSn = value;
	}

	/**
	 * 获取 创建时间
	 *
	 * @return the string
	 */
	public String getGmtCreate() {
		return gmtCreate;
	}

	/**
	 * 设置 创建时间
	 *
	 * @param value the new string
	 */
	public void setGmtCreate(String value) {
		gmtCreate = value;
	}
}

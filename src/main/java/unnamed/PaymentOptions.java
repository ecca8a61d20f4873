/*
 * Builds PaymentOption lists from two-digit codes and checks pay-type combinations. createOption
 * maps each code to an icon, a title and a description, and the two list builders call it once per
 * code.
 */
package unnamed;

import com.galdarix.rrs.mecv.client.R;

import java.util.ArrayList;

public class PaymentOptions {

    /**
     * Returns four options, with codes 01, 02, 03 and 06; the capacity of 3 is only a hint, and
     * the list grows as needed. Codes 04 and 05, which createOption knows, appear in neither list.
     */
    public static ArrayList<PaymentOption> getAllOptions() {
        ArrayList<PaymentOption> options = new ArrayList<PaymentOption>(3);

        options.add(createOption("01"));
        options.add(createOption("02"));
        options.add(createOption("03"));
        options.add(createOption("06"));

        return options;
    }

    /**
     * Same as the full list but without 06, the option paid offline when the receipt comes back.
     */
    public static ArrayList<PaymentOption> getDefaultOptions() {
        ArrayList<PaymentOption> options = new ArrayList<PaymentOption>();
        options.add(createOption("01"));
        options.add(createOption("02"));
        options.add(createOption("03"));
        return options;
    }

    /**
     * Switches on the parsed int while keeping the given string as the code. Any value outside 1
     * to 6 returns null, and a non-numeric string throws NumberFormatException.
     */
    public static PaymentOption createOption(String code) {
        PaymentOption option = null;

        switch (Integer.parseInt(code)) {
            case 1:
                option = (new PaymentOption()).setCode(code)
                        .setIconRes(R.drawable.online_payment_icon_normal)
                        .setTitle("立即在线支付")
                        .setDescription("发货人在线支付");
                break;
            case 2:
                option = (new PaymentOption()).setCode(code)
                        .setIconRes(R.drawable.delivery_payment_icon_normal)
                        .setTitle("取货时线下支付")
                        .setDescription("在司机取货时支付");
                break;
            case 3:
                option = (new PaymentOption()).setCode(code)
                        .setIconRes(R.drawable.cash_delivery_icon_normal)
                        .setTitle("到货时线下支付")
                        .setDescription("由收货人签收时支付");
                break;
            case 4:
                option = (new PaymentOption()).setCode(code)
                        .setIconRes(R.drawable.delivery_payment_icon_disable)
                        .setTitle("月结")
                        .setDescription("一月结算一次");
                break;
            case 5:
                option = (new PaymentOption()).setCode(code)
                        .setIconRes(R.drawable.balance_icon_disable)
                        .setTitle("账户余额")
                        .setDescription("司机接单后将直接从账户余额中扣除费用");
                break;
            case 6:
                option = (new PaymentOption()).setCode(code)
                        .setIconRes(com.galdarix.rrs.mecv.client.R.drawable.receipt_icon_normal)
                        .setTitle("回单时线下支付")
                        .setDescription("由发货人收到回单时支付");
                break;
        }

        return option;
    }

    /**
     * Uses exact string matches, so it is true only when all three are "01", the online-payment
     * code; "1" or null in any argument gives false.
     */
    public static boolean isAllOnline(String inPayType, String outPayType, String receiptType) {
        return "01".equals(inPayType) && "01".equals(outPayType) && "01".equals(receiptType);
    }

    /**
     * True if either type is 0, or if in is 1 and out is 3 or 4. For example, (2, 0) and (1, 4)
     * pass, while (1, 2) and (2, 3) fail.
     */
    public static boolean isPaymentAllowed(int inPayType, int outPayType) {
        return inPayType == 0 || outPayType == 0
                || (inPayType == 1 && outPayType == 4)
                || (inPayType == 1 && outPayType == 3);
    }
}

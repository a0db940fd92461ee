package app.payment.ui

/**
 * The bill types of the payment centre's type filter (PaymentActivity.filterType); the name is
 * the orderType the unpaid-bill list is asked for.
 */
enum class PaymentInfo2(@JvmField val label: String) {
    ALL("全部"),
    MEDICAL_PAY_ORDER("门诊缴费"),
    ONLINE_MEDICAL_PAY_ORDER("检查检验"),
    ONLINE_MEDICAL_DRUG_PAY_ORDER("处方药品"),
    CONVENIENCE_MEDICAL_PAY_ORDER("便民门诊"),
}

/** The same type under the name the payment centre uses. */
typealias PaymentInfo = PaymentInfo2

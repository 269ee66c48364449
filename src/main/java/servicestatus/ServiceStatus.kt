package servicestatus

/**
 * How a service card shows its status label: OffShelf offers "下架" (the service is listed),
 * PreListed offers "预上架" (it is not listed), Reviewing waits for review, Reapply follows a
 * rejection. Unknown leaves the card as it is.
 */
enum class ServiceStatus {
    OffShelf,
    PreListed,
    Reviewing,
    Reapply,
    Unknown
}

package listener

import servicestatus.ServiceStatus

/**
 * The status a service moved to, as reported to a [StateListener].
 */
typealias ServiceState = ServiceStatus

/*
 * Sent and received byte counts; zeros while no service is bound.
 */
package unified.vpn.sdk

class TrafficStats(val bytesTx: Long, val bytesRx: Long)

/*
 * Holds a traffic quota snapshot; isUnlimited checks result against UNLIMITED.
 */
package unified.vpn.sdk

data class RemainingTraffic(
    val result : String ,
    val trafficStart : Long ,
    val trafficLimit : Long ,
    val trafficUsed : Long ,
    val trafficRemaining : Long ,
){
    fun isUnlimited(): Boolean = "UNLIMITED" == result
}

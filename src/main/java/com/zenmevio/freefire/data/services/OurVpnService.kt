/*
 * Bound service that tracks a running VPN session. startVpn records the start time and traffic
 * baselines, then posts a runnable that runs each second. The runnable formats elapsed time and
 * transfer counts, broadcasts them locally as connectionState, and refreshes the foreground
 * notification while vpnStart is set. Clients reach the instance through MyBinder, hand it the
 * WireGuard tunnel and backend with setWireguardConfig, and then call startVpn. The notification's
 * cancel action returns to onStartCommand, which brings the tunnel down and calls stopVpn to stop
 * updates, clear notifications and stop the service.
 */
package com.zenmevio.freefire.data.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.TrafficStats
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zenmevio.freefire.MainActivity
import com.zenmevio.freefire.R
import com.zenmevio.freefire.data.model.SelectedVPN
import com.wireguard.android.backend.GoBackend
import com.wireguard.android.backend.Tunnel
import java.util.Calendar
import java.util.Timer

class OurVpnService : Service() {

    private val myBinder = MyBinder()
    /**
     * Set only by setWireguardConfig; onStartCommand checks backend with isInitialized before
     * using either.
     */
    lateinit var tunnel : Tunnel
    lateinit var backend : GoBackend
    var isWireGuard = true
    private val timer = Timer()
    /**
     * Reset in startVpn; the runnable subtracts it from the current time to get the elapsed
     * duration.
     */
    private var connectedTime = Calendar.getInstance().timeInMillis
    var handler:Handler
    /**
     * Total received bytes at the previous tick; each tick reports the difference and then moves
     * this baseline forward, so the figure covers about the last second rather than the whole
     * session.
     */
    private var mStartRX: Long = 0
     var selectedVPN: SelectedVPN?=null
    private var mStartTX: Long = 0
    var runnable:Runnable
    private var downloadSpeed:String = ""
    private var uploadSpeed:String = ""
    private var whenTime:Long = 0

    init {
        // Looper.myLooper() is non-null only on a thread with a looper, so construction must
        // happen on such a thread, such as the main thread where Android creates services.
        handler = Handler(Looper.myLooper()!!)
        runnable = object : Runnable {
            override fun run() {
                val duration = Calendar.getInstance().timeInMillis - connectedTime
                // Hours wrap at 24; for example, 3,725,000 ms gives 01:02:05.
                val durationStr = convertTwoDigit(((duration / (1000 * 60 *60)) % 24 ).toInt())+":"+
                        convertTwoDigit((duration / (1000 * 60) % 60).toInt())+":"+
                        convertTwoDigit((duration / 1000).toInt() % 60)
                var newDownloadSpeed = TrafficStats.getTotalRxBytes()
                var newDownloadData = TrafficStats.getTotalRxBytes() -mStartRX
                downloadSpeed = "↓ $newDownloadData bytes"
                // Scales by 1024 up to three times with integer division; for example, 5,000,000
                // bytes becomes 4882 KBs and then 4 MBs.
                if(newDownloadData>=1024){
                    newDownloadData/=1024
                    downloadSpeed = "↓ $newDownloadData KBs"
                    if (newDownloadData>=1024){
                        newDownloadData/=1024
                        downloadSpeed = "↓ $newDownloadData MBs"
                        if(newDownloadData>=1024) {
                            newDownloadData/=1024
                            downloadSpeed = "↓ $newDownloadData GBs"
                        }
                    }
                }
                mStartRX = newDownloadSpeed
                val newUploadSpeed = TrafficStats.getTotalTxBytes()
                var newUploadData = TrafficStats.getTotalTxBytes() -mStartTX
                uploadSpeed = "↑ $newUploadData bytes"
                if (newUploadData>=1024){
                    newUploadData/=1024
                    uploadSpeed = "↑ $newUploadData KBs"
                    if(newUploadData>=1024) {
                        newUploadData/=1024
                        uploadSpeed = "↑ $newUploadData MBs"
                        if (newUploadData>=1024){
                            newUploadData/=1024
                            uploadSpeed = "↑ $newUploadData GBs"
                        }
                    }
                }
                mStartTX = newUploadSpeed
                // Counts are broadcast on every tick, but the notification is refreshed only while
                // vpnStart is true.
                sendMessageDuration(durationStr,downloadSpeed,uploadSpeed)
                Log.d("VPNDISCONNECT", "run: $vpnStart")
                if (vpnStart) {
                    showNotification()
                }
                // Reschedules itself each second; only removeCallbacks in stopVpn or onDestroy
                // ends the loop.
                handler.postDelayed(this, 1000)
            }
        }
        downloadSpeed = ""
        uploadSpeed = ""
        whenTime = System.currentTimeMillis()
    }

    inner class MyBinder: Binder()
    {
       fun currentService():OurVpnService{

           return this@OurVpnService
       }
    }
    companion object{
        /**
         * Kept in the companion, so it is shared beyond one instance; startVpn sets it and stopVpn
         * clears it.
         */
        var vpnStart = false
        const val CHANNEL_ID = "vpn_channel"
        const val ONGOING_NOTIFICATION_ID = 9
        const val ACTION_DISCONNECT = "com.zenmevio.freefire.DISCONNECT"
    }

    @SuppressLint("SuspiciousIndentation")
    fun showNotification() {
        val launchIntent = Intent(baseContext, MainActivity::class.java)

        launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP;

        // Tapping the notification brings MainActivity forward, reusing an instance already on top
        // instead of stacking a new one.
        val updateIntent = PendingIntent.getActivity(
            baseContext, 0,
            launchIntent, PendingIntent.FLAG_IMMUTABLE
        )

        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26; calling this again on every tick with the
        // same ID does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var importance = NotificationManager.IMPORTANCE_LOW
            val mChannel =
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), importance)
            mChannel.description = ""
            mChannel.enableVibration(false)
            mNotificationManager.createNotificationChannel(mChannel)
        }


        val notificationBuilder = NotificationCompat.Builder(
            baseContext, CHANNEL_ID
        )
        notificationBuilder.setContentTitle(getString(R.string.app_name)+ " - "+ selectedVPN?.name)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        notificationBuilder.setContentText("$downloadSpeed - $uploadSpeed")
        notificationBuilder.setOngoing(true)
        notificationBuilder.setOnlyAlertOnce(true)
        notificationBuilder.setAutoCancel(false)

        // whenTime is set in startVpn, and with setUsesChronometer the notification shows a
        // counter running from that moment.
        notificationBuilder.setWhen(whenTime)
        notificationBuilder.setContentIntent(updateIntent)
        // The cancel action comes back to this service, which disconnects in onStartCommand.
        val cancelIntent = PendingIntent.getService(
            baseContext, 1,
            Intent(baseContext, OurVpnService::class.java).setAction(ACTION_DISCONNECT), PendingIntent.FLAG_IMMUTABLE
        )
        val cancelAction: NotificationCompat.Action = NotificationCompat.Action(
            android.R.drawable.ic_menu_close_clear_cancel,
            getString(R.string.cancel_connection), cancelIntent
        )
        notificationBuilder.addAction(cancelAction)
        notificationBuilder.setUsesChronometer(true)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_LOW)
        val notification = notificationBuilder.build()
        mNotificationManager.notify(
            ONGOING_NOTIFICATION_ID,
            notification
        )
        // Repeating startForeground with the same ID on each tick keeps the service in the
        // foreground and replaces the shown notification.
        startForeground(ONGOING_NOTIFICATION_ID, notification)
    }
    fun stopVpn()
    {
        vpnStart = false
        handler.removeCallbacks(runnable)
        // Zeroed values let listeners reset their display.
        sendMessageDuration("00:00:00","0.00 KB/s","0.00 KB/s")
        val notificationManager = NotificationManagerCompat.from(baseContext)
        notificationManager.cancelAll()
        // if notification added with startForeground -->  remove notification
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
        Log.d("VPNDISCONNECT", "stopVpn: vpn disconnect")
    }
    private fun sendMessageDuration(duration:String,byteIn:String,byteOut:String)
    {
        val intent = Intent("connectionState")
        intent.putExtra("duration", duration)
        intent.putExtra("byteIn", byteIn)
        intent.putExtra("byteOut", byteOut)
        // Only receivers registered for connectionState with this app's LocalBroadcastManager
        // receive it.
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }
    fun convertTwoDigit(value:Int):String
    {
        // Pads to two digits; for example, 7 gives 07 and 12 stays 12.
        return if (value < 10) "0$value" else value.toString()
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_DISCONNECT) {
            // The WireGuard tunnel handed in by setWireguardConfig goes down off the main thread.
            if (isWireGuard && ::backend.isInitialized) Thread { backend.setState(tunnel, Tunnel.State.DOWN, null) }.start()
            stopVpn()
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }
    override fun onBind(intent: Intent?): IBinder? {
        // Every bind returns the same binder, giving callers direct access to this instance.
        return myBinder
    }

    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        timer.cancel()
        super.onDestroy()
    }

    fun setWireguardConfig(tunnel:Tunnel, backend: GoBackend)
    {
        this.tunnel = tunnel
        this.backend = backend
    }
    /**
     * When wireGuard is true, call this after setWireguardConfig so the disconnect action can stop
     * the tunnel; the baselines taken here make the first tick report traffic since the start.
     */
    fun startVpn(wireGuard:Boolean,selectedVPN: SelectedVPN?)
    {
        isWireGuard = wireGuard
        this.selectedVPN = selectedVPN
        vpnStart = true
        connectedTime = Calendar.getInstance().timeInMillis
        mStartRX = TrafficStats.getTotalRxBytes()
        mStartTX = TrafficStats.getTotalTxBytes()
        // The first tick runs at once on the handler's looper, then repeats every second.
        handler.post(runnable)
        whenTime = System.currentTimeMillis()
        showNotification()
    }
}

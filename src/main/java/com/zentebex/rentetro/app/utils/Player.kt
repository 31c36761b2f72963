/*
 * Uploads a saved patrol point file to the navigation computer over SSH and SFTP, naming it with
 * the device serial and the pinyin of the route name. play closes any open exec channel, opens an
 * SSH session and an SFTP channel, and puts the file. It then closes the channel and the session
 * in nested finally blocks. Any failure is logged and rethrown.
 */
package com.zentebex.rentetro.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log

import com.zentebex.rentetro.app.page.patrol.PatrolPointFileManager
import com.github.promeg.pinyinhelper.Pinyin
import com.jcraft.jsch.ChannelExec
import com.jcraft.jsch.ChannelSftp
import com.jcraft.jsch.JSch
import com.jcraft.jsch.JSchException
import com.jcraft.jsch.Session
import com.jcraft.jsch.SftpException
import com.rentetro.ipconfig.IpUtil

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

object Player {
    private var channelExec :ChannelExec ?= null
    @SuppressLint("MissingPermission")
    fun getDeviceNumber():String{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Log.e("app_serial", Build.getSerial())
            return Build.getSerial()
        } else {
            try {
                val deviceSN = DeviceUtils.getDeviceSN()
                Log.e("app_serial", deviceSN)
                return deviceSN
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        return "unknow"
    }
    @Throws(JSchException::class, SftpException::class, FileNotFoundException::class)
    suspend fun play(context:Context,jsonFileName:String){
        try {
            closeChannel()
            val sn = getDeviceNumber()
            val pinyin = Pinyin.toPinyin(jsonFileName,"")
            // getExternalFilesDir returns null when external storage is unavailable, so the !!
            // throws here and the outer catch logs and rethrows it.
            val sshFilesDir = context.getExternalFilesDir("sshFiles")!!
            if (!sshFilesDir.exists()) {
                sshFilesDir.mkdirs()
            }
            //与导航pc连接
            val sch= JSch() //创建JSch连接对象
            // The navigation computer's host key is learnt on the first connection and must match
            // on every later one.
            val knownHosts = File(context.filesDir, "known_hosts").apply { createNewFile() }
            // The file created just above may be empty on the first run, but JSch is always given
            // a file that exists.
            sch.setKnownHosts(knownHosts.path)
            val ssh: Session = sch.getSession("ysc", IpUtil.getInstance(context.applicationContext).getHostPathNXUdp(), 22)
            ssh.setPassword("<ssh-password>")
            // If no key is stored for ssh.host (a null or empty result), "no" is chosen so connect
            // accepts the offered key. Once any key is stored, "yes" is chosen.
            ssh.setConfig("StrictHostKeyChecking", if (sch.hostKeyRepository.getHostKey(ssh.host, null).isNullOrEmpty()) "no" else "yes")
            ssh.connect()
            try {
                //创建通信管道sftp 用来上传文件
                val sftpChannel = ssh.openChannel("sftp") as ChannelSftp
                try {
                    sftpChannel.connect()// 创建管道
                    // 远端文件路径
                    val remotePath = "jy_cog/system/data/${sn}_${pinyin}.json"
                    val pointsFile = PatrolPointFileManager(context).getPointsFile(jsonFileName)
                    // use closes the local stream even when put throws. The channel and then the
                    // session are closed by the finally blocks, inner one first.
                    FileInputStream(pointsFile).use { sftpChannel.put(it, remotePath) }
                } finally {
                    sftpChannel.disconnect()
                }
                closeChannel()
            } finally {
                ssh.disconnect()
            }
        } catch (e: Exception) {
            Log.w("player", Log.getStackTraceString(e))
            throw e
        }
    }
    fun checkFinishPatrol(){
        closeChannel()
    }
    private fun closeChannel() {
        if (channelExec!=null){
            if (channelExec!!.isConnected){
                channelExec?.disconnect()
            }
        }
    }
}

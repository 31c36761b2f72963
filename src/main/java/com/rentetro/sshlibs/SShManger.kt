/*
 * Caches one SShClient per tag, creating and connecting it only on the first request for that tag.
 * Later calls with the same tag return the cached client and ignore all other arguments.
 */
package com.rentetro.sshlibs

import java.io.File
import java.util.HashMap

object SShManger {
    val sshClientMap = HashMap<String,SShClient>()

    fun getClient(tag:String,ip:String,user:String,pwd:String,callback: com.rentetro.sshlibs.OnSshListener,knownHostsFile: File):SShClient{
        var sshClient: SShClient? = sshClientMap.get(tag)
       return if (sshClient == null){
            val sShClient = SShClient().apply {
                connect(ip, callback,user,pwd,knownHostsFile)
            }
            sshClientMap.put(tag,sShClient)
            sShClient
        }else{
            sshClient
        }
    }
}

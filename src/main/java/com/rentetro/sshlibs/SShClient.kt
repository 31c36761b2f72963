/*
 * Holds one SSH connection with an interactive shell and streams its output line by line.
 * connect() starts a background coroutine that connects, checks the host key against a known-hosts
 * file, authenticates by password and opens a vt100 shell. It then reads stdout until the stream
 * ends, handing each line to the listener on the main thread. excute() writes to that same shell's
 * stdin only after shellReady completes, so a command sent before the shell starts waits instead
 * of being dropped.
 */
package com.rentetro.sshlibs

import com.trilead.ssh2.Connection
import com.trilead.ssh2.KnownHosts
import com.trilead.ssh2.Session

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SShClient {
    private var session: Session? = null

    private var conn: Connection? = null

    /**
     * Completed when the shell starts, when authentication fails, or when the connect coroutine
     * throws, so a waiting excute() never hangs. After a failure, session stays null and the write
     * is skipped.
     */
    private var shellReady: CompletableDeferred<Unit>? = null

    /**
     * Collects all output, each line followed by a newline; it is appended only on the main
     * thread.
     */
    val currentString = StringBuilder()

    var onSshListener: OnSshListener? = null

    fun connect(host: String = "192.168.1.120", listener: OnSshListener, user: String = "firefly", pwd: String = "your_password", knownHostsFile: File) {
        onSshListener = listener
        val ready = CompletableDeferred<Unit>().also { shellReady = it }
        // Any exception from the connect or shell steps closes the connection and completes ready.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> conn?.close(); ready.complete(Unit) }).launch { // 在 IO 线程上执行后台任务
            conn = Connection(host)
            // The host key is learnt on the first connection and must match on every later one.
            val knownHosts = KnownHosts(knownHostsFile.apply { createNewFile() })
            conn!!.connect { hostname, _, algorithm, key ->
                when (knownHosts.verifyHostkey(hostname, algorithm, key)) {
                    KnownHosts.HOSTKEY_IS_OK -> true
                    KnownHosts.HOSTKEY_IS_NEW -> { KnownHosts.addHostkeyToFile(knownHostsFile, arrayOf(hostname), algorithm, key); true }
                    else -> false
                }
            }
            if (!conn!!.authenticateWithPassword(user, pwd)) { conn!!.close(); ready.complete(Unit); return@launch }
            session = conn!!.openSession()
            session?.requestPTY("vt100")
            session?.startShell()
            ready.complete(Unit)
            val stdout = session?.stdout
            val reader = BufferedReader(InputStreamReader(stdout))
            while (true) {
                // null means the remote side closed the stream
                val readStringLine =  reader.readLine() ?: break
                // Lines are delivered on the main thread so listeners can update views. The
                // reading loop suspends until each delivery finishes before it reads the next
                // line.
                withContext(Dispatchers.Main) { // 切换到主线程
                    println(readStringLine)
                    currentString.append(readStringLine).append('\n')
                    onSshListener?.onReaderBufferLine(readStringLine)
                }
            }
        }
    }

    fun bindSShListener(listener: OnSshListener){
        onSshListener = listener
    }

    fun excute(cmd:String){
        // The shell that connect() started runs the command; its output comes back through the
        // reader there.
        CoroutineScope(Dispatchers.IO).launch {
            shellReady?.await()
            session?.stdin?.apply {
                write("$cmd\n".toByteArray())
                flush()
            }
        }
    }

}

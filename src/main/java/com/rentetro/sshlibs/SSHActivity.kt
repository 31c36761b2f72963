/*
 * Shows a screen that opens an SSH shell. The host, user and password come from preferences, with
 * defaults when a key is absent. Each output line is appended to a text view, and a button sends a
 * directory listing command to the shell.
 */
package com.rentetro.sshlibs

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import java.io.File

class SSHActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ssh)
        val tvData  = findViewById<TextView>(R.id.tv_ssh_data)
        val btn = findViewById<Button>(R.id.btn_ls)
        val login = getSharedPreferences("sshlibs", MODE_PRIVATE)
        // getClient returns any existing client for this tag unchanged, so this listener is
        // attached only when the client is first created.
        val sShClient = SShManger.getClient("120", login.getString("host", "192.168.1.120")!!,
            login.getString("user", "firefly")!!, login.getString("password", "your_password")!!, object:com.rentetro.sshlibs.OnSshListener{
            override fun onReaderBufferLine(bufferLine: String) {
                tvData.append("\n")
                tvData.append(bufferLine)
            }
        }, File(filesDir, "sshlibs_known_hosts"))
        btn.setOnClickListener {
            // The command is written only once the shell is ready. Its output arrives later
            // through the listener, not as a return value.
            sShClient.excute("ls -all")
        }

        val btnBack = findViewById<View>(com.rentetro.sshlibs.R.id.btn_back)
        btnBack.setOnClickListener {
            finish()
        }
    }
}

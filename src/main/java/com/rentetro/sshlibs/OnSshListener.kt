/*
 * Callback that receives each line of remote shell output as it is read.
 */
package com.rentetro.sshlibs

interface OnSshListener {
    fun onReaderBufferLine(bufferLine: String)
}

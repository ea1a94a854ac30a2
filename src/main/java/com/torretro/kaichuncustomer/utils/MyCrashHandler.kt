/*
 * Handles uncaught exceptions by logging the thread name, message and full stack trace, and
 * writing the trace to a timestamped text file in a crashLog folder under the app's external files
 * directory. It then passes the exception on to whichever handler was the default when this object
 * was created. The path is built at construction from App.instance, so App must be initialized
 * before this handler is created.
 */
package com.torretro.kaichuncustomer.utils

import android.text.TextUtils
import android.util.Log
import com.torretro.kaichuncustomer.App
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter

class MyCrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Set once in the init block and not changed afterwards.
     */
    private val logFilePath: String

    /** The handler installed before this one, which ends the process. */
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * 获取异常的堆栈信息
     */
    private fun getStackTraceInfo(throwable: Throwable): String {
        val stringWriter = StringWriter()
        var printWriter: PrintWriter? = null

        // Any failure while printing gives an empty string, which saveThrowableMessage treats as
        // nothing to save.
        return try {
            printWriter = PrintWriter(stringWriter)
            throwable.printStackTrace(printWriter)
            stringWriter.toString()
        } catch (e: Exception) {
            ""
        } finally {
            printWriter?.close()
        }
    }

    /**
     * 开始写入
     * 字符串
     */
    private fun saveThrowableMessage(errorMessage: String) {
        // An empty trace creates no directory and no file.
        if (TextUtils.isEmpty(errorMessage) ) {
            return
        }

        val fileDir: File = File(logFilePath)
        if (!fileDir.exists()) {
            // If the directory cannot be created, the trace is dropped without any log.
            val isMkdir = fileDir.mkdirs()
            if (isMkdir) {
                writeStringToFile(errorMessage, fileDir)
            }
        } else {
            writeStringToFile(errorMessage, fileDir)
        }
    }

    /**
     * 相对应的字符串写入文本
     */
    private fun writeStringToFile(errorMessage: String, fileDir: File) {
        // The write runs on a new thread, and the crashing thread waits for it, so the file is
        // complete before the process ends.
        Thread(Runnable {
            var fos: FileOutputStream? = null
            try {
                val bais = ByteArrayInputStream(errorMessage.toByteArray())
                // The name is the current time in milliseconds, for example 123456789.txt.
                val file = File(fileDir, System.currentTimeMillis().toString() + ".txt")
                fos = FileOutputStream(file)
                // Copies in 1024-byte chunks; read returns -1 once all bytes are consumed, which
                // ends the loop.
                val buf = ByteArray(1024)
                var len: Int
                while ((bais.read(buf).also { len = it }) != -1) {
                    fos.write(buf, 0, len)
                }
                fos.flush()
                Log.e("程序出异常了", "写入本地文件成功：" + fileDir.absolutePath)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }).apply { start() }.join()
    }

    /**
     * CrashHandler 重写方法
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.e(
            "程序出现异常了", """
     Thread = ${t.name}
     Throwable = ${e.message}
     """.trimIndent()
        )
        val errorStr: String = getStackTraceInfo(e)
        Log.e("stackTraceInfo", errorStr)
        // Once logged and saved, the exception goes on to the earlier handler, which ends the
        // process.
        saveThrowableMessage(errorStr)
        // When no earlier handler existed this is null, and nothing further runs here.
        defaultHandler?.uncaughtException(t, e)

    }

    init {
        // The !! throws if getExternalFilesDir returns null, as it can when external storage is
        // unavailable.
        logFilePath = App.instance.getExternalFilesDir(null)!!
            .absolutePath + File.separator + "crashLog"
    }
}

package app.logging

import app.util.AppToolsKt
import okhttp3.logging.HttpLoggingInterceptor

// 定义自定义的日志记录器
object UnicodeEscapeLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // 还原消息中的 Unicode 转义序列，无法解析的保持原样
        val unescapedMessage = buildString {
            var i = 0
            while (i < message.length) {
                if (message[i] == '\\' && i < message.length - 5 && (message[i + 1] == 'u' || message[i + 1] == 'U')) {
                    val hexValue = message.substring(i + 2, i + 6)
                    try {
                        val charValue = hexValue.toInt(16).toChar()
                        append(charValue)
                        // Together with the i++ below, this skips all six escape characters.
                        i += 5
                    } catch (e: NumberFormatException) {
                        // Bad hex keeps the backslash and rescans from the next character.
                        append(message[i])
                    }
                } else {
                    append(message[i])
                }
                i++
            }
        }

        // 使用项目的日志输出方式
        AppToolsKt.logMessage("Retrofit", unescapedMessage)
    }
}

package shell

import android.content.Context
import java.io.IOException

/**
 * Runs shell commands as root through `su -c`, as the rooted device allows.
 */
class ShellManager(private val context: Context) {

    /**
     * Succeeds with the command's output when it exits with 0, else fails with its error text.
     */
    fun exec(command: String): Result<String> = runCatching {
        // The command goes to su -c as one argument, so su's shell parses it. A failure to start,
        // for example with no su, also ends up as a failed Result.
        val process = ProcessBuilder("su", "-c", command).start()
        val output = process.inputStream.bufferedReader().readText()
        val error = process.errorStream.bufferedReader().readText()
        val exitCode = process.waitFor()
        if (exitCode != 0) {
            // The error text takes precedence. When it is empty, the message names the command and
            // its exit code.
            throw IOException(error.trim().ifEmpty { "'$command' exited with $exitCode" })
        }
        output
    }
}

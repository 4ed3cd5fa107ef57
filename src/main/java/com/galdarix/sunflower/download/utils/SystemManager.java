/*
 * Runs shell commands from the app. RootCommand starts a su process, writes the command and an
 * exit line to its standard input, and waits for its exit code. setPermission launches chmod 755
 * on a path and does not wait for it to finish.
 */
package com.galdarix.sunflower.download.utils;

import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;

public class SystemManager {
    /**
     * Returns the su process's exit code, or -1 if starting, writing or waiting throws. The
     * command is written as one line, so a string with embedded newlines runs as several shell
     * commands.
     */
    public static int RootCommand(String command)
    {
        Process process = null;
        DataOutputStream os = null;
        int i =-1;
        try
        {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command+"\n");
            // The exit line ends the su shell, which lets waitFor return.
            os.writeBytes("exit\n");
            os.flush();
             i= process.waitFor();
            Log.d("SystemManager","i:"+i);
        }
        catch (Exception e)
        {
            Log.d("SystemManager", e.getMessage());
            i = -1;
        }
        finally
        {
            try
            {
                if (os != null)
                {
                    os.close();
                }
                process.destroy();
            }
            catch (Exception e)
            {
            }
        }
        return i;
    }

    public static void setPermission(String filePath) {
        String command = "chmod 755 " + filePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

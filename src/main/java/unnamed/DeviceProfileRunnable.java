/*
 * Captures a DeviceProfileWriter, an int code and a data object, and when run passes all three to
 * DeviceProfileWriter.for__2.
 */
package unnamed;

import androidx.profileinstaller.DeviceProfileWriter;

public final class DeviceProfileRunnable implements Runnable {
    public final DeviceProfileWriter writer;
    public final int code;
    public final Object data;

    public DeviceProfileRunnable(DeviceProfileWriter writer, int code, Object data) {
        this.writer = writer;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void run() {
        DeviceProfileWriter deviceProfileWriter = writer;
        DeviceProfileWriter.for__2(deviceProfileWriter, code, data);
    }
}

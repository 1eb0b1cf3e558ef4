package unnamed;

import androidx.profileinstaller.ProfileInstaller;
import java.util.concurrent.Executor;

public final class ProfileWriteExecutor implements Executor, ProfileInstaller.DiagnosticsCallback {
    public static final ProfileWriteExecutor NO_DIAGNOSTICS = new ProfileWriteExecutor();

    @Override
    public void execute(Runnable command) { command.run(); }

    @Override
    public void onDiagnosticReceived(int code, Object data) { }

    @Override
    public void onResultReceived(int code, Object data) { }
}

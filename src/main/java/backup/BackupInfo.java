package backup;

/** Result of a Drive backup upload: when the backup file was last modified and its size, both formatted for display. */
public final class BackupInfo {
    private final String modifiedTime;
    private final String fileSize;

    private BackupInfo(String modifiedTime, String fileSize) {
        this.modifiedTime = modifiedTime;
        this.fileSize = fileSize;
    }

    public static BackupInfo create(String modifiedTime, String fileSize) {
        return new BackupInfo(modifiedTime, fileSize);
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public String getFileSize() {
        return fileSize;
    }
}

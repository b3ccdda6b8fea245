/*
 * Reads installed apps from disk. Every lookup reads the descriptor first, so a folder without a
 * readable, parsable manifest.json counts as no app. Every read or parse failure leaves as the
 * unchecked AppNotFoundException.
 */
package app;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.lifecycle.Descriptor;

import kotlin.Pair;

/**
 * The installed apps: each is a folder under appsDir, named by its id, holding its descriptor in
 * manifest.json and its files under the descriptor's dist folder.
 */
public final class AppRepository {
    public final File appsDir;

    public AppRepository(File appsDir) {
        this.appsDir = appsDir;
    }

    /**
     * Every folder with a readable descriptor, sorted by folder name; folders without one are
     * skipped.
     */
    public List<AppInfo> listApps() {
        List<AppInfo> apps = new ArrayList<>();
        // listFiles gives null when appsDir is missing or cannot be listed, which leaves the list
        // empty; plain files directly under appsDir are filtered out.
        File[] dirs = appsDir.listFiles(File::isDirectory);
        if (dirs != null) {
            // All entries share one parent, so sorting by path orders them by folder name.
            java.util.Arrays.sort(dirs);
            for (File dir : dirs) {
                try {
                    apps.add(getApp(dir.getName()));
                } catch (AppNotFoundException e) {
                    // not an app folder
                }
            }
        }
        return apps;
    }

    public AppInfo getApp(String appId) {
        Descriptor descriptor = getDescriptor(appId);
        // The icon path is resolved against the app folder itself, not the dist folder; a
        // descriptor without an icon gives null.
        String iconPath = descriptor.icon != null ? new File(appDir(appId), descriptor.icon).getPath() : null;
        return new AppInfo(descriptor.id, descriptor.displayName, descriptor.version, iconPath, descriptor.main);
    }

    public Descriptor getDescriptor(String appId) {
        File manifest = new File(appDir(appId), "manifest.json");
        try {
            String json = new String(Files.readAllBytes(manifest.toPath()), StandardCharsets.UTF_8);
            return (Descriptor) Descriptor.defaultJson.a(Descriptor.DescriptorSerializer.INSTANCE, json);
        } catch (IOException | RuntimeException e) {
            throw new AppNotFoundException("App " + appId + " not found");
        }
    }

    /**
     * Opens a file of the app's dist folder; gives the stream and its length.
     */
    public Pair openAppFile(String appId, String path) {
        // The descriptor is read first, so an unknown app fails before the file is looked at; the
        // caller owns the returned stream and must close it.
        File file = new File(new File(appDir(appId), getDescriptor(appId).dist), path);
        try {
            if (file.isFile()) {
                return new Pair(new FileInputStream(file), file.length());
            }
        } catch (FileNotFoundException e) {
            // reported below
        }
        throw new AppNotFoundException("File " + path + " of app " + appId + " not found");
    }

    /**
     * Deletes the app's folder with everything in it.
     */
    public void removeApp(String appId) {
        // Called only for its check: a folder without a readable descriptor throws here and
        // nothing is deleted.
        getDescriptor(appId);
        deleteRecursively(appDir(appId));
    }

    private File appDir(String appId) {
        return new File(appsDir, appId);
    }

    private static void deleteRecursively(File file) {
        // Children go first because a directory must be empty before it can be deleted; for a
        // plain file listFiles gives null and the loop is skipped.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    public static final class AppNotFoundException extends RuntimeException {
        public AppNotFoundException(String message) {
            super(message);
        }
    }
}

// Stand-in for Fabric API's client tags: answers from the tag's data file on the classpath (the local fallback).
package net.fabricmc.fabric.api.tag.client.v1;

import net.minecraft.class_6862;

public final class ClientTags {
    public static <T> boolean isInWithLocalFallback(class_6862<T> tag, T value) {
        return tag.contains(value);
    }
}

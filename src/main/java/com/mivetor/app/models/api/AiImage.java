package com.mivetor.app.models.api;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the image object found under the "uploadedImage" key of a response.
 */
public final class AiImage {
    @SerializedName("uploadedImage")
    private UploadedImage uploadedImage;

    public final UploadedImage getUploadedImage() {
        return uploadedImage;
    }

    @Override
    public final String toString() {
        return "AiImage(uploadedImage=" + uploadedImage + ")";
    }

    @Override
    public final int hashCode() {
        // Returns 0 when uploadedImage is null, which can happen when the key is
        // missing from the response.
        return uploadedImage == null ? 0 : uploadedImage.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AiImage)) return false;
        AiImage image = (AiImage) obj;
        // Intrinsics.areEqual accepts nulls, so equals also works when the image is missing.
        if (!Intrinsics.areEqual(uploadedImage, image.uploadedImage)) return false;
        return true;
    }
}

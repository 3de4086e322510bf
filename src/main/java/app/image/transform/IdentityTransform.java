/*
 * Transformation that gives back the very resource object it receives, whatever width and height
 * are requested, and writes nothing into the digest; one shared INSTANCE is provided.
 */
package app.image.transform;

import com.bumptech.glide.c_2;

import java.security.MessageDigest;

import app.util2.l_2;

import u9.z_2;

/**
 * Transformation that returns the given resource unchanged.
 */
public final class IdentityTransform implements l_2 {

    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public void a(MessageDigest messageDigest) {
        // identity transform — no-op
    }

    @Override
    public z_2 b(c_2 glide, z_2 resource, int width, int height) {
        return resource;
    }
}

#extension GL_OES_EGL_image_external : require
precision mediump float;
uniform samplerExternalOES frameTexture;
varying vec2 texCoord;

void main() {
    gl_FragColor = texture2D(frameTexture, texCoord);
}

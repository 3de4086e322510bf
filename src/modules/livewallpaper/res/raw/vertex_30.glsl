#version 300 es
uniform mat4 mvp;
uniform mat4 stMatrix;
in vec2 inPosition;
in vec2 inTexCoord;
out vec2 texCoord;

void main() {
    gl_Position = mvp * vec4(inPosition, 0.0, 1.0);
    texCoord = (stMatrix * vec4(inTexCoord, 0.0, 1.0)).xy;
}

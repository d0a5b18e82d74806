/*
 * Caches a projection matrix, its inverse and six frustum planes, and rebuilds each lazily from
 * stored lens parameters. The setters record angle, aspect, near and far, then set dirty bits 1, 2
 * and 4 in flag group 7. getProjectionMatrix, getViewMatrix and getFrustum rebuild their result
 * only while their bit is set, then clear it. The view and the frustum both go through
 * getProjectionMatrix first, so they are derived from a current projection. transformBounds runs a
 * screen point back through the inverse to build a picking ray.
 */
package com.nornetor.vertex;

import com.nornetor.engine.graphics.Screen;
import com.nornetor.engine.math.MathUtil;
import com.nornetor.engine.math.geom.Frustum;
import com.nornetor.engine.math.geom.Plane;
import com.nornetor.engine.math.geom.Ray;
import com.nornetor.engine.math.matrix.AffineTransform;
import com.nornetor.engine.math.matrix.Matrix;
import com.nornetor.engine.math.matrix.Matrix4;
import com.nornetor.engine.math.vector.Vec4;

public class Camera extends SceneNode {
    private static final Matrix tmpMatrix = new Matrix4();
    /**
     * Scratch vectors shared by every Camera; each transformBounds call overwrites them.
     */
    private static final float[] ndcNear = Vec4.create();
    private static final float[] ndcFar = Vec4.create();
    private static final float[] scratch = new float[20];
    private Frustum frustum;
    private float depthOffset;
    private float depthScale;
    private Matrix4 projection = new Matrix4();
    private Matrix4 view = new Matrix4();
    protected int projectionMode = 0;
    protected float scale;
    protected float angle;
    protected float height;
    protected float near;
    protected float far;

    /**
     * Copies the lens parameters and the cached matrices. The frustum is not shared: a new one is
     * created and flagged dirty, so it is rebuilt from this camera's own projection.
     */
    public Camera(Camera source) {
        super(source);
        this.projectionMode = source.projectionMode;
        this.scale = source.scale;
        this.angle = source.angle;
        this.height = source.height;
        this.near = source.near;
        this.far = source.far;
        this.depthScale = source.depthScale;
        this.depthOffset = source.depthOffset;
        this.setFrustumEnabled(source.frustum != null);
        this.projection.setTransform((AffineTransform) source.projection);
        this.view.setTransform((AffineTransform) source.view);
    }

    protected Camera(RenderContext model, int props) {
        super(model, 402, props);
        this.setFlags(2, 4);
        // A new camera starts with a frustum that is filled on the first getFrustum.
        this.setFrustumEnabled(true);
    }

    protected Camera(RenderContext model) {
        this(model, 0);
    }

    @Override
    protected int getFlagGroupCount() {
        return 8;
    }

    @Override
    public Object copy() {
        return new Camera(this);
    }

    public final Matrix4 getProjectionMatrix() {
        // Bit 1 of group 7 marks the projection stale. projectionMode 1 is parallel, 2 is
        // perspective and 3 is perspective with the depth scale and offset. Mode 0 leaves the
        // matrix as it was but still clears the bit.
        if (this.testFlags(7, 1)) {
            switch(this.projectionMode) {
                case 1:
                    this.projection.setParallel(this.angle, this.height, this.near, this.far);
                    break;
                case 2:
                    this.projection.setPerspective(this.angle, this.height, this.near, this.far);
                    break;
                case 3:
                    this.projection.setPerspectiveDepth(this.angle, this.height, this.near, this.far, this.depthScale, this.depthOffset);
            }

            this.clearFlags(7, 1);
        }

        return this.projection;
    }

    public final Matrix getViewMatrix() {
        Matrix4 proj = this.getProjectionMatrix();
        if (this.testFlags(7, 2)) {
            // The view is the inverse of the projection refreshed just above, and it is recomputed
            // only while bit 2 is set.
            this.view.set(proj);
            this.view.invert();
            this.clearFlags(7, 2);
        }

        return this.view;
    }

    public void setFrustum (float fov, float aspect, float nearPlane, float farPlane) {
        // Here the height field holds the aspect ratio, and scale is derived from both values.
        setAngle(fov, aspect);
        near = nearPlane;
        far = farPlane;
        projectionMode = 2;
        markDirty(7);
    }

    public void setFrustumWithDepth (float fov, float aspect, float nearPlane, float farPlane, float scaleOfDepth, float offsetOfDepth) {
        setAngle(fov, aspect);
        near = nearPlane;
        far = farPlane;
        depthScale = scaleOfDepth;
        depthOffset = offsetOfDepth;
        projectionMode = 3;
        markDirty(7);
    }

    public void setPerspectiveFov (int width, int height, float distance, float nearPlane, float farPlane) {
        // height is halved as an int. A screen 640 by 480 at distance 415 gives 2*atan2(240, 415),
        // about 1.049 rad (60.1 degrees), and an aspect of 640/480 = 1.333.
        setAngle(2 * (float) MathUtil.atan2((height / 2), distance), (float) width / height);
        near = nearPlane;
        far = farPlane;
        projectionMode = 2;
        applyScreenTransform(width, height, distance);
        markDirty(7);
    }

    // Flips the view around the x axis and moves it to the screen centre
    private void applyScreenTransform (float width, float height, float distance) {
        // Resetting to identity first discards any earlier transform on this camera.
        AffineTransform transform = getTransform();
        transform.setIdentity();
        transform.rotate(1, 3.1415927F, 1.0F, 0.0F, 0.0F);
        transform.translate(1, width / 2.0F, height / 2.0F, -distance);
    }

    protected void markDirty (int flags) {
        // Sets the given bits in group 7 and also flags the node as changed with bit 2.
        setFlags(7, flags);
        markChanged(2);
    }

    @Override
    public boolean setProperty(int id, float[] values) {
        boolean result = super.setProperty(id, values);
        if (!result) {
            switch(id) {
                case 104:
                    this.far = values[0];
                    this.markDirty(7);
                    this.markChanged(2);
                    result = true;
                    break;
                case 105:
                    // Degrees are converted to radians, so 60 becomes 1.0472; the aspect stored in
                    // height is kept.
                    this.setAngle(values[0] * 0.017453292F, this.height);
                    this.markDirty(7);
                    this.markChanged(2);
                    result = true;
                    break;
                case 108:
                    this.near = values[0];
                    this.markDirty(7);
                    this.markChanged(2);
                    result = true;
                default:
            }
        }

        return result;
    }

    private void setAngle(float angle, float height) {
        this.angle = angle;
        this.height = height;
        this.scale = scaleFromFov(angle, height);
    }

    public final float getAngle() {
        return this.angle;
    }

    /**
     * Widens an angle by the aspect. With fov pi/2 and height 2, tan(pi/4) = 1 is doubled, giving
     * 2*atan(2), about 2.214.
     */
    public static float scaleFromFov(float fov, float height) {
        return 2.0F * (float)MathUtil.atan((double)height * Math.tan((double)(0.5F * fov)));
    }

    /**
     * Inverse of scaleFromFov for the same aspect: 2.214 with aspect 2 gives tan(1.107)/2 = 1, so
     * 2*atan(1) = pi/2.
     */
    public static float fovFromScale(float fov, float aspect) {
        return 2.0F * (float) MathUtil.atan(Math.tan(0.5F * fov) / aspect);
    }

    protected float getHalfHeight() {
        // Bit 8 of group 7 selects half of height; otherwise height is returned as stored.
        return this.testFlags(7, 8) ? this.height / 2.0F : this.height;
    }

    public void setOrtho(boolean value) {
        // Only sets or clears bit 16; the cached matrices are not marked stale.
        this.updateFlags(7, 16, value);
    }

    public final float getPerspectiveScale() {
        return this.getProjectionMatrix().element(0);
    }

    /**
     * Builds a picking ray. The screen point is placed at normalised-device depths -1 and +1, and
     * both points go through the inverse projection and are divided by w. The ray starts at the
     * near point, and its direction is far minus near, not normalised.
     */
    public void transformBounds (float x, float y, AffineTransform transform, Ray ray) {
        ndcNear[0] = Screen.toNdcX(x);
        ndcNear[1] = Screen.toNdcY(y);
        ndcNear[2] = -1.0F;
        ndcNear[3] = 1.0F;
        ndcFar[0] = Screen.toNdcX(x);
        ndcFar[1] = Screen.toNdcY(y);
        ndcFar[2] = 1.0F;
        ndcFar[3] = 1.0F;
        Matrix matrix = getProjectionMatrix();
        // A far/near ratio above 100000 shifts the far point's depth by projection element 11; for
        // example near 0.01 and far 2000 give 200000. A near of 0 yields ratio 0 and skips the
        // shift.
        if ((near != 0.0F ? far / near : 0.0F) > 100000.0F) {
            ndcFar[2] += matrix.get(11);
        }

        matrix = getViewMatrix();
        matrix.transform(ndcNear, 0, 1, 4);
        matrix.transform(ndcFar, 0, 1, 4);
        Vec4.homogenize(ndcNear);
        Vec4.homogenize(ndcFar);
        ray.set(ndcNear[0], ndcNear[1], ndcNear[2], ndcFar[0] - ndcNear[0], ndcFar[1] - ndcNear[1], ndcFar[2] - ndcNear[2]);
        if (transform != null && !transform.isIdentity()) {
            ray.transform(transform);
        }
    }

    public void setFrustumEnabled (boolean enabled) {
        // Disabling drops the frustum; enabling reuses an existing one and marks it for rebuild.
        if (!enabled) {
            this.frustum = null;
        } else {
            if (this.frustum == null) {
                this.frustum = new Frustum();
            }

            this.setFlags(7, 4);
        }

    }

    public Frustum getFrustum() {
        // A disabled camera keeps a null frustum, whatever its dirty bit says.
        if (this.frustum != null && this.testFlags(7, 4)) {
            // The same Frustum object is refilled each time, so callers holding it see later
            // updates.
            this.updateFrustumPlanes(this.frustum);
            this.clearFlags(7, 4);
        }

        return this.frustum;
    }

    /**
     * Fills six camera-space planes in order: near, far, a pair leaning in x and a pair leaning in
     * y; only near and far are offset from the origin. target.planes needs at least six entries.
     */
    public void updateFrustumPlanes (Frustum target) {
        Plane[] planes = target.planes;
        float perspective = this.getPerspectiveScale();
        float perspectiveSq = perspective * perspective;
        // sideX squared plus sideZ squared is p²/(p²+1) + 1/(p²+1) = 1, so the side normals have
        // unit length; p = 1 gives 0.7071 for each.
        float sideZ = 1.0F / (float) Math.sqrt(perspectiveSq + 1.0F);
        float sideX = perspective * sideZ;
        float invHeight = 1.0F / this.height;
        // Dividing by length gives the top and bottom normals unit length too; height must be
        // nonzero here.
        float length = (float) Math.sqrt(perspectiveSq + invHeight * invHeight);
        float topY = perspective / length;
        float topZ = -invHeight / length;
        planes[0].set(0.0F, 0.0F, -1.0F, -this.near);
        planes[1].set(0.0F, 0.0F, 1.0F, this.far);
        planes[2].set(sideX, 0.0F, -sideZ, 0.0F);
        planes[3].set(-sideX, 0.0F, -sideZ, 0.0F);
        planes[4].set(0.0F, topY, topZ, 0.0F);
        planes[5].set(0.0F, -topY, topZ, 0.0F);
    }
}

/*
 * Collapses a view toward its centre over 333 ms, first flattening it into a widening horizontal
 * line, then shrinking that line to nothing, holding the final state afterwards.
 */
package com.android.LL.TimingShutdown.widget;

import android.graphics.Matrix;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ShrinkAnimation extends Animation {

  private int pivotX, pivotY;

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation transformation) {
    Matrix matrix = transformation.getMatrix();

    // At t=0 the scale is 1 by 1.01; by t=0.8 it reaches 1.5 by 0.01, where the second branch
    // continues (7.5*0.2=1.5) and falls to width 0 at t=1.
    if (interpolatedTime < 0.8) {
      matrix.preScale(1 + 0.625f * interpolatedTime, 0.01f + (1.0f - interpolatedTime / 0.8f), pivotX, pivotY);
    } else {
      matrix.preScale(7.5f * (1 - interpolatedTime), 0.01f, pivotX, pivotY);
    }
  }

  @Override
  public void initialize(int width, int height, int parentWidth, int parentHeight) {
    super.initialize(width, height, parentWidth, parentHeight);
    setDuration(333L);
    setFillAfter(true);
    // Pivots are the view's centre, so both phases contract toward the middle.
    pivotX = width / 2;
    pivotY = height / 2;
    setInterpolator(new AccelerateDecelerateInterpolator());
  }

}

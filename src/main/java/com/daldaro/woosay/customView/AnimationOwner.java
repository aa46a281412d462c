package com.daldaro.woosay.customView;

/**
 * The view whose animation a StateHolder keeps values for.
 */
interface AnimationOwner {
}

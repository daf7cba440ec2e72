/*
 * Declares getter and setter pairs for three boolean maid flags: ender-move bauble, flight bauble
 * and flying state, each prefixed tLM_Ender_0_1$.
 */
package com.l.tlmender.api;

public interface EntityMaidAccessor {
    // EnderMoveBauble相关接口方法
    boolean tLM_Ender_0_1$getHasEnderMoveBauble();
    void tLM_Ender_0_1$setHasEnderMoveBauble(boolean hasEnderMoveBauble);

    // FlightBauble相关接口方法
    boolean tLM_Ender_0_1$getHasFlightBauble();
    void tLM_Ender_0_1$setHasFlightBauble(boolean hasFlightBauble);

    // 飞行状态相关接口方法
    boolean tLM_Ender_0_1$isFlying();
    void tLM_Ender_0_1$setFlyingFlag(boolean flying);
}

/*
 * Adapts renderer wakeup events to the player: a sleep request sets a flag on the player, and a
 * wakeup posts message 2 to the player's handler.
 */
package app.dispatch3;

public final class PlayerCallbackAdapter implements RendererApi.WakeupListener {
    public final ChatUtilsHolder player;

    public PlayerCallbackAdapter(ChatUtilsHolder chatUtilsHolder) {
        this.player = chatUtilsHolder;
    }

    @Override // app.dispatch3.RendererApi.WakeupListener
    public final void onSleep() {
        this.player.sleepRequested = true;
    }

    @Override // app.dispatch3.RendererApi.WakeupListener
    public final void onWakeup() {
        // Sends an empty message that carries only its what code.
        this.player.handler.sendEmptyMessage(2);
    }
}

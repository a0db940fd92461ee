/*
 * Runs one of five deferred actions chosen by mode, casting the three object fields to the types
 * that branch needs. Mode 0 builds a queue list and passes it to the period queue's analytics, and
 * mode 1 reports an exception to a room host. Modes 2 and 3 hand their arguments to EglRenderer
 * static methods. Any other mode passes three byte buffers to a YuvConverter static method.
 */
package app.dispatch3;

import app.tasks2.RoomHost;

import collect.ListBuilder;

import com.netease.lava.webrtc.EglBase;
import com.netease.lava.webrtc.EglRenderer;
import com.netease.lava.webrtc.YuvConverter;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

import source.SourceApi;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final int mode;
    public final Object second;
    /**
     * Third constructor argument; in mode 0 it is the period id passed alongside the queue list.
     */
    public final Object visitor;

    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.first = obj;
        this.second = obj2;
        this.visitor = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                PeriodQueue periodQueue = (PeriodQueue) this.first;
                // The list is built when the runnable runs, not when it is created.
                ListBuilder.Builder builder = (ListBuilder.Builder) this.second;
                periodQueue.analytics.updateQueueInfo(builder.build(), (SourceApi.NetworkQualityCallback) this.visitor);
                return;
            case 1:
                RoomHost.RoomEvent roomEvent = (RoomHost.RoomEvent) this.first;
                RoomHost roomHost = (RoomHost) this.second;
                Exception exc = (Exception) this.visitor;
                int i = roomEvent.windowIndex;
                // The exception is reported against the event's window index and period id.
                SourceApi.NetworkQualityCallback networkQualityCallback = roomEvent.periodId;
                roomHost.onSessionError(i, networkQualityCallback, exc);
                return;
            case 2:
                EglRenderer.h((EglRenderer) this.first, (CountDownLatch) this.second, (EglRenderer.FrameListener) this.visitor);
                return;
            case 3:
                EglRenderer.c((EglRenderer) this.first, (EglBase.Context) this.second, (int[]) this.visitor);
                return;
            default:
                YuvConverter.b((ByteBuffer) this.first, (ByteBuffer) this.second, (ByteBuffer) this.visitor);
                return;
        }
    }
}

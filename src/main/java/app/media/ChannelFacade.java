/*
 * Exposes a channel's authority and creates calls from the ChannelCore currently held by its
 * ChannelHandle. newCall fills each CallImpl with the executor, stream info, scheduler, stats and
 * compression settings read from that core, so changes made to the core show up in later calls.
 */
package app.media;

import calls.CallHandle;

import core.CallSettings;
import core.ChannelBase;
import core.MethodInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ChannelFacade
extends ChannelBase {
    public final ChannelHandle owner;

    public ChannelFacade(ChannelHandle channelHandle) {
        super();
        this.owner = channelHandle;
    }

    @Override
    public final String authority() {
        return this.owner.authority;
    }

    @Override
    public final CallHandle newCall(MethodInfo method, CallSettings settings) {
        ChannelCore channel = this.owner.channel;
        Executor settingsExecutor = settings.executor;
        // An executor in the call settings wins; with none, the channel's default executor is
        // used.
        Executor executor = settingsExecutor == null ? channel.executor : settingsExecutor;
        ChannelCore current = this.owner.channel;
        StreamInfo streamInfo = current.streamInfo;
        // When schedulerDisabled is set, the call gets null instead of a scheduled executor from
        // the transport factory.
        ScheduledExecutorService service = current.schedulerDisabled ? null : this.owner.channel.transportFactory.scheduledExecutor();
        CallStats stats = this.owner.channel.callStats;
        CallImpl call = new CallImpl(method, executor, settings, streamInfo, service, stats);
        // Full decompression is switched off for every call this facade creates.
        call.fullDecompression = false;
        ChannelCore latest = this.owner.channel;
        call.decompressors = latest.decompressors;
        call.compressors = latest.compressors;
        return call;
    }
}

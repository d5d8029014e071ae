/*
 * Groups eight collaborators into one immutable holder so they can be passed around together; each
 * public final field is set once from the matching constructor argument.
 */
package app.runtime;

import cache.CachePolicy;
import timing.TimeSource;

public final class ComponentBundle {
    public final BleWriter repository;
    public final TimeSource clock;
    public final ComponentStore store;
    public final ScrollScope filter;
    public final ComponentMapper mapper;
    public final CachePolicy policy;
    public final MailLabelViewHolder sink;
    public final ComponentSource source;

    /**
     * Stores each argument without null checks; field names differ from the parameter types, so
     * repository holds the BleWriter, filter the ScrollScope and sink the MailLabelViewHolder.
     */
    public ComponentBundle(BleWriter bleWriter, TimeSource timeSource, ComponentStore componentStore, ScrollScope scrollScope, ComponentMapper componentMapper, CachePolicy cachePolicy, MailLabelViewHolder mailLabelViewHolder, ComponentSource componentSource) {
        this.repository = bleWriter;
        this.clock = timeSource;
        this.store = componentStore;
        this.filter = scrollScope;
        this.mapper = componentMapper;
        this.policy = cachePolicy;
        this.sink = mailLabelViewHolder;
        this.source = componentSource;
    }
}

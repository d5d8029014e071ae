// Stand-in for com.bumptech.glide.load.DataSource under its shipped name y6.a_2: holds the real data source of a
// loaded resource.
package y6;

public final class a_2 {
    public final com.bumptech.glide.load.DataSource dataSource;

    public a_2(com.bumptech.glide.load.DataSource dataSource) {
        this.dataSource = dataSource;
    }
}

package dorriria.game.firstapp.library.model;

/**
 * One slot of the lucky wheel: the texts drawn in its sector and the sector's colour.
 */
public class LuckyItem {
    public String topText;
    public String secondaryText;
    public int color;
}

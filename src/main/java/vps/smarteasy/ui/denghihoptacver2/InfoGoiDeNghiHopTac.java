/*
 * Mutable bean of ten String fields, each with a getter and setter that store and return the value
 * unchanged. Rates and times alike are kept as unparsed text, and any field not yet set reads as
 * null.
 */
package vps.smarteasy.ui.denghihoptacver2;

public class InfoGoiDeNghiHopTac {

    /**
     * No constructor is declared, so the default one leaves every field null.
     */
    private String currentName;
    private String tylehoptactoida;
    private String tylexuly;
    private String tylechanmovithe;
    private String solongvithemotoida;
    private String thoigianchanmothemvithe;
    private String EndTime;
    private String ForceTime;
    /**
     * Nothing here adds or strips a percent sign or parses a number; the caller decides the format
     * of these strings.
     */
    private String tyleAntoan;
    private String tyleVay;


    public String getTyleAntoan() {
        return tyleAntoan;
    }

    public void setTyleAntoan(String tyleAntoan) {
        this.tyleAntoan = tyleAntoan;
    }

    public String getTyleVay() {
        return tyleVay;
    }

    public void setTyleVay(String tyleVay) {
        this.tyleVay = tyleVay;
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public String getTylehoptactoida() {
        return tylehoptactoida;
    }

    public void setTylehoptactoida(String tylehoptactoida) {
        this.tylehoptactoida = tylehoptactoida;
    }

    public String getTylexuly() {
        return tylexuly;
    }

    public void setTylexuly(String tylexuly) {
        this.tylexuly = tylexuly;
    }

    public String getTylechanmovithe() {
        return tylechanmovithe;
    }

    public void setTylechanmovithe(String tylechanmovithe) {
        this.tylechanmovithe = tylechanmovithe;
    }

    public String getSolongvithemotoida() {
        return solongvithemotoida;
    }

    public void setSolongvithemotoida(String solongvithemotoida) {
        this.solongvithemotoida = solongvithemotoida;
    }

    public String getThoigianchanmothemvithe() {
        return thoigianchanmothemvithe;
    }

    public void setThoigianchanmothemvithe(String thoigianchanmothemvithe) {
        this.thoigianchanmothemvithe = thoigianchanmothemvithe;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        // The parameter is endTime in lower case, so this plain assignment reaches the field
        // EndTime without needing this; setForceTime works the same way.
        EndTime = endTime;
    }

    public String getForceTime() {
        return ForceTime;
    }

    public void setForceTime(String forceTime) {
        ForceTime = forceTime;
    }
}

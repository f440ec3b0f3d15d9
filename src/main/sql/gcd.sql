-- Schema del database gcd. Ricaricarlo cancella tutti i dati.
drop table if exists utenti, dispense, avvisi, corsi, personale;

create table personale (
	id serial primary key,
	nome varchar(100) not null,
	cognome varchar(100) not null,
	orario_ricevimento varchar(200),
	email varchar(100),
	ruolo varchar(50) not null
);

create table corsi (
	id serial primary key,
	nome varchar(100) not null,
	cfu integer not null,
	orario varchar(200),
	id_personale integer references personale(id)
);

-- data e data_scadenza nel formato yyyyMMddHHmmss di util.DateAndTime
create table avvisi (
	id serial primary key,
	titolo varchar(200) not null,
	testo text,
	data varchar(14) not null,
	data_scadenza varchar(14) not null,
	id_corso integer not null references corsi(id)
);

create table dispense (
	id serial primary key,
	titolo varchar(200) not null,
	nome_file varchar(200) not null,
	id_corso integer not null references corsi(id)
);

create table utenti (
	id serial primary key,
	username varchar(50) not null unique,
	password varchar(50) not null,
	id_personale integer not null references personale(id)
);

-- il primo account: solo la segreteria didattica puo' creare gli altri.
-- La password (segreteria) e' salvata come impronta, vedi UtenteDAOImpl.
insert into personale (nome, cognome, orario_ricevimento, email, ruolo)
	values ('Segreteria', 'Didattica', 'lun-ven 9-12', 'segreteria@example.org', 'segreteria didattica');
insert into utenti (username, password, id_personale) values ('segreteria', 'X9i35TGQHv624/JJ1uli3LPcKEoZMG+GddqeS0QRYLs=', 1);
